/*
 * Maps the native int result codes of a ticket-details request onto Java constants, each with an
 * explicit swigValue from 0 to 3. swigToEnum turns a native int into a constant, and swigValue()
 * goes the other way. The constructors keep SwigNext.next one past the last value assigned, so a
 * constant declared without a value would continue the sequence.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

public enum TicketDetailsRequestResultCode {
  Success(0),
  CommandParsingFailed(1),
  ConfigurationNotFound(2),
  InternalError(3);
  
  /**
   * The native integer for this constant; here it equals the ordinal, which lets swigToEnum's
   * direct lookup succeed.
   */
  private final int swigValue;

  // Holds the value the next constant without an explicit value would receive.
  public static class SwigNext {
    /**
     * Shared by every constructor call, which runs in declaration order; it ends at 4 after
     * InternalError(3).
     */
    private static int next = 0;

    private SwigNext() {
    }

    public static int getNext() {
      return next;
    }

    public static void setNext(int i) {
      next = i;
    }
  }

  /**
   * First tries index i directly, which works when values equal ordinals: 2 gives
   * ConfigurationNotFound at index 2. Otherwise it scans every constant. For 4 or -1 nothing
   * matches and IllegalArgumentException is thrown.
   */
  public static TicketDetailsRequestResultCode swigToEnum(int i) {
    TicketDetailsRequestResultCode[] ticketDetailsRequestResultCodeArr = (TicketDetailsRequestResultCode[]) TicketDetailsRequestResultCode.class.getEnumConstants();
    if (i < ticketDetailsRequestResultCodeArr.length && i >= 0) {
      TicketDetailsRequestResultCode ticketDetailsRequestResultCode = ticketDetailsRequestResultCodeArr[i];
      if (ticketDetailsRequestResultCode.swigValue == i) {
        return ticketDetailsRequestResultCode;
      }
    }
    for (TicketDetailsRequestResultCode ticketDetailsRequestResultCode2 : ticketDetailsRequestResultCodeArr) {
      if (ticketDetailsRequestResultCode2.swigValue == i) {
        return ticketDetailsRequestResultCode2;
      }
    }
    throw new IllegalArgumentException("No enum " + TicketDetailsRequestResultCode.class + " with value " + i);
  }

  public final int swigValue() {
    return this.swigValue;
  }

  /**
   * Takes the value from SwigNext and advances the counter by one.
   */
  private TicketDetailsRequestResultCode() {
    this.swigValue = SwigNext.getNext();
    SwigNext.setNext(this.swigValue + 1);
  }

  /**
   * Resets the counter to i + 1, so a following constant without a value continues from there.
   */
  private TicketDetailsRequestResultCode(int i) {
    this.swigValue = i;
    SwigNext.setNext(i + 1);
  }

  /**
   * Copies another constant's value, making this constant an alias with the same native int.
   */
  private TicketDetailsRequestResultCode(TicketDetailsRequestResultCode ticketDetailsRequestResultCode) {
    this.swigValue = ticketDetailsRequestResultCode.swigValue;
    SwigNext.setNext(this.swigValue + 1);
  }
}
