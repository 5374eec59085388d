/*
 * Maps integer codes from native code to Java constants. swigToEnum first tries the integer as an
 * array index and falls back to a linear search.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

public enum ResultCode {
  Success(0),
  InternalError(1),
  PartnerNotAvailable(2),
  ConfigurationNotAvailable(3);

  private final int swigValue;

  public final int swigValue() {
    return this.swigValue;
  }

  public static ResultCode swigToEnum(int value) {
    ResultCode[] resultCodeArray = ResultCode.class.getEnumConstants();
    // Fast path: with the values 0 to 3 in declaration order, 2 indexes straight to
    // PartnerNotAvailable.
    if (value < resultCodeArray.length && value >= 0 && resultCodeArray[value].swigValue == value) {
      return resultCodeArray[value];
    }
    for (ResultCode resultCode : resultCodeArray) {
      if (resultCode.swigValue == value) {
        return resultCode;
      }
    }
    // Any value outside 0 to 3, for example -1 or 7, ends here.
    throw new IllegalArgumentException("No enum " + ResultCode.class + " with value " + value);
  }

  /**
   * Constants declared without a value take the next one after the previous constant's value.
   */
  private ResultCode() {
    int next = SwigNext.getNext();
    SwigNext.setNext(next + 1);
    this.swigValue = next;
  }

  private ResultCode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.setNext(swigValue + 1);
  }

  private ResultCode(ResultCode resultCode) {
    this.swigValue = resultCode.swigValue;
    SwigNext.setNext(this.swigValue + 1);
  }

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  public static class SwigNext {
    private static int next = 0;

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
