/*
 * Lists the native toolbar button identifiers. Every constant uses the no-arg constructor, so the
 * values count up from 0: CloseSession is 0 and RecordScreen is 6.
 */
package com.ixnevan.pilotviewerlib.swig.callbacks;

public enum ButtonId {
  CloseSession,
  Settings,
  RemoveLastMarker,
  ClearAllMarkers,
  AddTextToMarker,
  VideoStream,
  RecordScreen;

  public final int swigValue() {
    return swigValue;
  }

  public static ButtonId swigToEnum(int swigValue) {
    ButtonId[] swigValues = ButtonId.class.getEnumConstants();
    // Because each value equals its ordinal, ints 0 to 6 hit the direct index. Any other int, for
    // example 7, falls through the scan and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ButtonId swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ButtonId.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ButtonId() {
    // Takes the shared counter and then increments it, so values follow declaration order starting
    // at 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ButtonId(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ButtonId(ButtonId swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
