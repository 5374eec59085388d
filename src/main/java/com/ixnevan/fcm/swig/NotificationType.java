/*
 * Mirrors a native notification-type enumeration as a Java enum whose constants carry explicit
 * integer codes, and swigToEnum maps a code returned by native calls back to its constant. The
 * codes skip 7, so after MonitoringAlert a constant's position no longer equals its code.
 */
package com.ixnevan.fcm.swig;


public enum NotificationType {
  Undefined(0),
  ChatMessageV1(1),
  MeetingInvitationV1(2),
  MobileWakeV1(3),
  WakeUpCall(4),
  DeviceConnectionAuthentication(5),
  MonitoringAlert(6),
  TrustedDeviceAuthentication(8),
  ConditionalAccessConnectionAuthentication(9),
  RemoveConditionalAccessConnectionAuthentication(10),
  DeleteAccountTFARegistrationData(11),
  AccountTFA(12);

  private final int swigValue;

  private NotificationType() {
    this.swigValue = (NotificationType.SwigNext.getNext());
    NotificationType.SwigNext.setNext(this.swigValue + 1);
  }

  /**
   * Each constructor also stores value + 1 in SwigNext, so once the class is initialised the
   * counter holds 13, one past AccountTFA.
   */
  private NotificationType(int swigValue) {
    this.swigValue = swigValue;
    NotificationType.SwigNext.setNext(this.swigValue + 1);
  }

  private NotificationType(NotificationType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    NotificationType.SwigNext.setNext(this.swigValue + 1);
  }

  public static NotificationType swigToEnum(int swigValue) {
    NotificationType[] swigValues = (NotificationType[]) NotificationType.class.getEnumConstants();
    // Fast path: when a code equals its constant's position, e.g. 5 gives index 5,
    // DeviceConnectionAuthentication, it returns at once. For 8, index 8 holds code 9, so the scan
    // below finds TrustedDeviceAuthentication at index 7.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
      return swigValues[swigValue];
    } else {
      int count = swigValues.length;

      for (int index = 0; index < count; ++index) {
        NotificationType value = swigValues[index];
        if (value.swigValue == swigValue) {
          return value;
        }
      }

      // A code with no constant, such as 7, 13 or a negative value, is logged and yields null,
      // which callers must handle.
      android.util.Log.e("swig", "No enum " + NotificationType.class + " with value " + swigValue);
      return null;
    }
  }

  public final int swigValue() {
    return this.swigValue;
  }

  public static class SwigNext {
    private static int next;

    private SwigNext() {
    }

    public static int getNext() {
      return next;
    }

    public static void setNext(int value) {
      next = value;
    }
  }
}
