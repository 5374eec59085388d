package com.ixnevan.teamviewerlib.swig.tvshared;

/**
 * Keys of the parameters an event of the app's event hub carries (EventProperties). The app names
 * none of them itself; a key comes from the native side by its swigValue.
 */
public enum EventParam {
  ;

  public final int swigValue() {
    return ordinal();
  }

  public static EventParam swigToEnum(int swigValue) {
    for (EventParam param : values()) {
      if (param.swigValue() == swigValue) {
        return param;
      }
    }
    throw new IllegalArgumentException("No enum " + EventParam.class + " with value " + swigValue);
  }
}
