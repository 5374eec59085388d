/*
 * Maps native error-code integers to enum constants. Unknown is fixed at 0, and each later
 * constant without an argument takes the next counter value, giving 1, 2 and 3.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public enum InstantSupportErrorCode {
  Unknown(0),
  SessionCodeClosed,
  SessionCodeExpired,
  SessionCodeInvalid;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first, when the constant at that position carries that
   * value, so 2 returns SessionCodeExpired. Otherwise it scans all constants, and for an unmatched
   * value such as 7 it logs an error and returns null.
   */
  public static InstantSupportErrorCode swigToEnum(int swigValue) {
    InstantSupportErrorCode[] swigValues = InstantSupportErrorCode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (InstantSupportErrorCode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    android.util.Log.e("swig", "No enum " + InstantSupportErrorCode.class + " with value " + swigValue);
    return null;
  }

  private InstantSupportErrorCode() {
    this.swigValue = SwigNext.next++;
  }

  private InstantSupportErrorCode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private InstantSupportErrorCode(InstantSupportErrorCode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Keeps the counter in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
