/*
 * Maps participant colors to integer codes for native code, and swigToEnum turns a code back into
 * a constant. Each constant here takes the next counter value, so Undefined is 0 and Turquoise is
 * 8.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public enum ParticipantColor {
  Undefined,
  PilotServer,
  PilotClient,
  Blue,
  Red,
  Purple,
  Orange,
  Green,
  Turquoise;

  public final int swigValue() {
    return swigValue;
  }

  public static ParticipantColor swigToEnum(int swigValue) {
    ParticipantColor[] swigValues = ParticipantColor.class.getEnumConstants();
    // The fast path works when the code equals the array index; otherwise the code does a linear
    // scan. Example: 4 returns Red directly, while 9 fails both and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ParticipantColor swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ParticipantColor.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ParticipantColor() {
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

  /**
   * The counter lives in a nested class because enum constructors cannot read the enum's own
   * non-constant static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
