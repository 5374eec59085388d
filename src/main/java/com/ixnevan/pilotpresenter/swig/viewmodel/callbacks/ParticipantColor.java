/*
 * Maps participant colors to the int codes shared with native code, with PilotServer at 0 and each
 * later constant one higher, up to Turquoise at 7. swigToEnum turns a code back into its constant.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

public enum ParticipantColor {
  PilotServer(0),
  PilotClient(PilotServer.swigValue()+1),
  Blue(PilotClient.swigValue()+1),
  Orange(Blue.swigValue()+1),
  Green(Orange.swigValue()+1),
  Red(Green.swigValue()+1),
  Purple(Red.swigValue()+1),
  Turquoise(Purple.swigValue()+1);
  
  public final int swigValue() {
    return swigValue;
  }
  
  /**
   * Tries the code as an array index first, which works while codes match declaration order: 5
   * returns Red directly. Otherwise it scans every constant, and a code such as 8 or -1 that
   * matches none throws IllegalArgumentException.
   */
  public static ParticipantColor swigToEnum(int swigValue) {
    ParticipantColor[] swigValues = ParticipantColor.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ParticipantColor swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ParticipantColor.class + " with value " + swigValue);
  }
  
  private ParticipantColor() {
    this.swigValue = SwigNext.next++;
  }
  
  /**
   * Each explicit value also moves the shared counter to one past itself, so a constant declared
   * without a value would take the next number.
   */
  private ParticipantColor(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  private ParticipantColor(ParticipantColor swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  public final int swigValue;
  
  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  public static class SwigNext {
    public static int next = 0;
  }
}
