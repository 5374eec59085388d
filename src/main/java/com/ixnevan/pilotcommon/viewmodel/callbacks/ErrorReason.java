/*
 * Maps four error reasons to native integer codes and converts codes back into constants.
 */
package com.ixnevan.pilotcommon.viewmodel.callbacks;

public enum ErrorReason {
  Undefined,
  OutOfSpace,
  DriveAccessDenied,
  Timeout;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * An unknown code such as -1 fails the bounds check, matches nothing in the scan, and raises
   * IllegalArgumentException.
   */
  public static ErrorReason swigToEnum(int swigValue) {
    ErrorReason[] swigValues = ErrorReason.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ErrorReason swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ErrorReason.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ErrorReason() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ErrorReason(int swigValue) {
    this.swigValue = swigValue;
    // An explicit value resets the counter, so a later constant without one would take the next
    // number.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ErrorReason(ErrorReason swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  public final int swigValue;

  /**
   * Enum constructors cannot read the enum's own non-constant static fields, so the running
   * counter lives in this nested class.
   */
  public static class SwigNext {
    public static int next = 0;
  }
}
