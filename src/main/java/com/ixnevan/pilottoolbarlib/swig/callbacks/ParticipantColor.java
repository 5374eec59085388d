/*
 * Mirrors the native participant color values as a Java enum. Each constant carries an explicit
 * int, and swigToEnum maps a native int back to a constant.
 */
package com.ixnevan.pilottoolbarlib.swig.callbacks;

public enum ParticipantColor {
  Undefined(0),
  PilotServer(1),
  PilotClient(2),
  Blue(3),
  Red(4),
  Purple(5),
  Orange(6),
  Green(7),
  Turquoise(8);

  public final int swigValue() {
    return swigValue;
  }

  public static ParticipantColor swigToEnum(int swigValue) {
    ParticipantColor[] swigValues = ParticipantColor.class.getEnumConstants();
    // Fast path: when the ordinal equals the value, index directly, so 4 returns swigValues[4],
    // which is Red with value 4. Otherwise a linear scan runs; 9 or -1 match nothing and throw
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ParticipantColor swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ParticipantColor.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ParticipantColor() {
    // Used only by constants declared without a value. Each explicit constructor sets next to one
    // past its value, so after Turquoise(8) next is 9.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ParticipantColor(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ParticipantColor(ParticipantColor swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
