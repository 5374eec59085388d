/*
 * Maps the int result codes of a session request, as passed across JNI, onto enum constants and
 * back; each constant keeps its explicit number in swigValue, so these numbers must match the
 * native side.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;


public enum SessionRequestResultCode {
  Success(0),
  InternalError(1),
  PartnerNotAvailable(2),
  ConfigurationNotAvailable(3);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first (2 gives PartnerNotAvailable directly), then scans
   * every constant; an unknown value such as 7 is logged and returns null, so callers must allow
   * for null.
   */
  public static SessionRequestResultCode swigToEnum(int swigValue) {
    SessionRequestResultCode[] swigValues = SessionRequestResultCode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SessionRequestResultCode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    android.util.Log.e("swig", "No enum " + SessionRequestResultCode.class + " with value " + swigValue);
    return null;
  }

  @SuppressWarnings("unused")
  private SessionRequestResultCode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SessionRequestResultCode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SessionRequestResultCode(SessionRequestResultCode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
