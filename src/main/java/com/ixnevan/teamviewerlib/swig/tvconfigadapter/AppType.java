package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

/** The kind of app the native core is configured for; this app is Pilot. */
public enum AppType {
  Pilot(0);

  private final int swigValue;

  AppType(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static AppType swigToEnum(int swigValue) {
    for (AppType type : values()) {
      if (type.swigValue == swigValue) {
        return type;
      }
    }
    throw new IllegalArgumentException("No enum " + AppType.class + " with value " + swigValue);
  }
}
