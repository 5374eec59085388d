/*
 * Maps flag values to integers: None is 0 and Default is 1, while LastValue copies Default's 1, so
 * two constants share one value.
 */
package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;


public enum PilotMSTypeFlags {
  None(0),
  Default(1),
  LastValue(Default);

  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A lookup of 1 hits Default through the index shortcut, so LastValue is never returned. A
   * lookup of 2 finds nothing and yields null after logging.
   */
  public static PilotMSTypeFlags swigToEnum(int swigValue) {
    final PilotMSTypeFlags[] swigValues = PilotMSTypeFlags.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (final PilotMSTypeFlags swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    android.util.Log.e("swig", "No enum " + PilotMSTypeFlags.class + " with value " + swigValue);
    return null;
  }

  private PilotMSTypeFlags() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Copies the other constant's value and sets the counter one past it, which is 2 after
   * LastValue.
   */
  private PilotMSTypeFlags(final PilotMSTypeFlags swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  private PilotMSTypeFlags(final int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}

    public static int getNext() {
      return next;
    }

    public static void setNext(int next) {
      SwigNext.next = next;
    }
  }
}
