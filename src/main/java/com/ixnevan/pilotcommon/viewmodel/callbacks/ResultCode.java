/*
 * Lists the four results of a server request with explicit native codes 0 to 3, matching their
 * declaration order.
 */
package com.ixnevan.pilotcommon.viewmodel.callbacks;

public enum ResultCode {
  Success(0),
  InternalError(1),
  PartnerNotAvailable(2),
  ConfigurationNotAvailable(3);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Because each code equals its ordinal, the index path always succeeds for 0 to 3; swigToEnum(3)
   * returns ConfigurationNotAvailable at once, while -1 fails the bounds check and the scan, then
   * throws.
   */
  public static ResultCode swigToEnum(int swigValue) {
    ResultCode[] swigValues = ResultCode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ResultCode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ResultCode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ResultCode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ResultCode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ResultCode(ResultCode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  public final int swigValue;

  public static class SwigNext {
    public static int next = 0;
  }
}
