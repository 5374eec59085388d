package com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics;

/** Kinds of statistics events the app reports. */
public enum EventType {
  Event;

  public final int swigValue() {
    return ordinal();
  }

  public static EventType swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
