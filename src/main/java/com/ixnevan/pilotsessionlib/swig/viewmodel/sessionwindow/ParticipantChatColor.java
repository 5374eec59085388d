/*
 * Maps participant chat colors to the integers shared with native code, and swigToEnum turns an
 * integer back into its constant. Undefined is fixed at 0 and each later constant takes the next
 * integer, so AssistARAzureBlue is 1 and PersonaRust is 25.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public enum ParticipantChatColor {
  Undefined(0),
  AssistARAzureBlue,
  AssistARChristineOrange,
  AssistARGrey,
  RemoteControlBlue,
  RemoteControlGreen,
  PersonaLightBlue,
  PersonaBlue,
  PersonaDarkBlue,
  PersonaTeal,
  PersonaGreen,
  PersonaDarkGreen,
  PersonaLightPink,
  PersonaPink,
  PersonaMagenta,
  PersonaPurple,
  PersonaOrange,
  PersonaDarkRed,
  PersonaViolet,
  PersonaLightRed,
  PersonaGold,
  PersonaBurgundy,
  PersonaWarmGray,
  PersonaCoolGray,
  PersonaCyan,
  PersonaRust;

  public final int swigValue() {
    return swigValue;
  }

  public static ParticipantChatColor swigToEnum(int swigValue) {
    ParticipantChatColor[] swigValues = ParticipantChatColor.class.getEnumConstants();
    // When values run from 0 without gaps, a value equals its ordinal and indexes the array
    // directly. Otherwise the loop scans every constant, and a value such as -1 or 26 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ParticipantChatColor swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ParticipantChatColor.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ParticipantChatColor() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ParticipantChatColor(int swigValue) {
    this.swigValue = swigValue;
    // Constructors run in declaration order, so the following constant continues from here.
    SwigNext.next = swigValue+1;
  }

  public final int swigValue;

  // Next value assigned to constants declared without an explicit value.
  private static class SwigNext {
    /**
     * Kept in a nested class because an enum constructor may not read the enum's own non-constant
     * static fields.
     */
    private static int next = 0;
  }
}
