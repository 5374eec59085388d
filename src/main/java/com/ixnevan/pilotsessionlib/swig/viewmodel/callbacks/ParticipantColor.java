/*
 * Maps participant colours to the integer codes used on the native side. A constant without an
 * explicit code takes the previous code plus one through the SwigNext counter, so PilotClient is 2
 * and PilotGuest5 is 13. LastValue copies PilotGuest5's code of 13.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;


public enum ParticipantColor {
  Undefined(0),
  PilotServer(1),
  PilotClient,
  Blue,
  Red,
  Purple,
  Orange,
  Green,
  Turquoise,
  PilotGuest1,
  PilotGuest2,
  PilotGuest3,
  PilotGuest4,
  PilotGuest5,
  LastValue(PilotGuest5);

  public static class SwigNext
  {
    /**
     * The counter sits in a nested class because enum constructors cannot read the enum's own
     * non-constant static fields.
     */
    private static int next = 0;
    private SwigNext() {}
    public static int getNext()
    {
      return next;
    }
    public static void setNext(int value)
    {
      next = value;
    }
  }

  public final int swigValue() {
    return swigValue;
  }

  public static ParticipantColor swigToEnum(int swigValue) {
    ParticipantColor[] swigValues = ParticipantColor.class.getEnumConstants();
    // The fast path indexes by code. For 14, the index is within the 15 constants, but LastValue
    // there has code 13, so the loop runs, finds nothing, logs and returns null. Code 13 always
    // resolves to PilotGuest5 and never to LastValue.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ParticipantColor swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    android.util.Log.e("swig", "No enum " + ParticipantColor.class + " with value " + swigValue);
    return null;
  }

  @SuppressWarnings("unused")
  private ParticipantColor() {
    this.swigValue = SwigNext.getNext();
    SwigNext.setNext(this.swigValue+1);
  }

  @SuppressWarnings("unused")
  private ParticipantColor(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.setNext(this.swigValue+1);
  }

  @SuppressWarnings("unused")
  private ParticipantColor(ParticipantColor swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.setNext(this.swigValue+1);
  }

  private final int swigValue;
}
