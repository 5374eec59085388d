/*
 * Maps the int result codes carried in ticket details onto enum constants; each constant keeps its
 * explicit number in swigValue, which must agree with the native side, and swigValue() returns it.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;


public enum TicketDetailsRequestResultCode {
  Success(0),
  CommandParsingFailed(1),
  ConfigurationNotFound(2),
  InternalError(3);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first (3 gives InternalError), then scans all constants; an
   * unknown value such as 9 is logged under the swig tag and returns null.
   */
  public static TicketDetailsRequestResultCode swigToEnum(int swigValue) {
    TicketDetailsRequestResultCode[] swigValues = TicketDetailsRequestResultCode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TicketDetailsRequestResultCode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    android.util.Log.e("swig", "No enum " + TicketDetailsRequestResultCode.class + " with value " + swigValue);
    return null;
  }

  @SuppressWarnings("unused")
  private TicketDetailsRequestResultCode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TicketDetailsRequestResultCode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TicketDetailsRequestResultCode(TicketDetailsRequestResultCode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
