/*
 * Maps the three enforcement levels to the integers 1 to 3 used on the native side. swigToEnum
 * converts back and, after logging, returns null for any other integer.
 */
package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;


public enum EnforceLevelMS {
  NotEnforced(1),
  Preferred(2),
  Enforced(3);

  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  public static EnforceLevelMS swigToEnum(int swigValue) {
    final EnforceLevelMS[] swigValues = EnforceLevelMS.class.getEnumConstants();
    // The index shortcut only works when values equal ordinals; here ordinal 0 holds value 1, so
    // every lookup falls through to the linear scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (final EnforceLevelMS swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    android.util.Log.e("swig", "No enum " + EnforceLevelMS.class + " with value " + swigValue);
    return null;
  }

  private EnforceLevelMS() {
    this.swigValue = SwigNext.next++;
  }

  private EnforceLevelMS(final EnforceLevelMS swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  /**
   * Each explicit value also moves the counter to value+1, so it ends at 4 after Enforced.
   */
  private EnforceLevelMS(final int swigValue) {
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
