/*
 * Session kinds shared with native code, each carrying an int that native calls use. Every
 * constant here uses the no-argument constructor, which takes the next number from SwigNext, so
 * the values run 0 to 3 in declaration order. swigToEnum maps an int back to a constant.
 */
package com.ixnevan.pilotcommonlib.swig.application;

public enum PilotSessionType {
  Unknown,
  ARCore,
  ARKit,
  NoAR;

  private final int swigValue;

  /**
   * Tries the array slot first, which matches while values equal positions (2 finds values[2],
   * ARKit), then searches all constants; an unmatched value such as 4 or -1 throws
   * IllegalArgumentException.
   */
  public static PilotSessionType swigToEnum(int swigValue) {
    PilotSessionType[] values = PilotSessionType.class.getEnumConstants();
    if (swigValue < values.length && swigValue >= 0 && values[swigValue].swigValue == swigValue)
      return values[swigValue];
    for (PilotSessionType pilotSessionType : values) {
      if (pilotSessionType.swigValue == swigValue)
        return pilotSessionType;
    } 
    throw new IllegalArgumentException("No enum " + PilotSessionType.class + " with value " + swigValue);
  }
  
  public final int swigValue() {
    return this.swigValue;
  }
  
  /**
   * Takes the shared counter and advances it; the constructors with an explicit value reset the
   * counter, so later constants continue after that value.
   */
  PilotSessionType() {
    this.swigValue = SwigNext.next++;
  }
  
  PilotSessionType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue + 1;
  }
  
  PilotSessionType(PilotSessionType other) {
    this.swigValue = other.swigValue;
    SwigNext.next = this.swigValue + 1;
  }
  
  /**
   * Holds the running counter outside the enum, because enum constructors cannot read the enum's
   * own non-constant static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
