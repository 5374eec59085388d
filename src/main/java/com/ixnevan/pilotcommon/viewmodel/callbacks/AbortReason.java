/*
 * Gives the four abort reasons the integer codes used across the native boundary, and turns codes
 * back into constants.
 */
package com.ixnevan.pilotcommon.viewmodel.callbacks;

public enum AbortReason {
  Undefined,
  ClientAborted,
  ConnectionLost,
  SessionTerminated;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index first and falls back to a scan; swigToEnum(2) hits index 2,
   * ConnectionLost, whose code is 2, while 9 fails both steps and throws IllegalArgumentException.
   */
  public static AbortReason swigToEnum(int swigValue) {
    AbortReason[] swigValues = AbortReason.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AbortReason swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AbortReason.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AbortReason() {
    // With no explicit values, the constants take 0, 1, 2 and 3 in declaration order from this
    // counter.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AbortReason(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AbortReason(AbortReason swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  public final int swigValue;

  public static class SwigNext {
    public static int next = 0;
  }
}
