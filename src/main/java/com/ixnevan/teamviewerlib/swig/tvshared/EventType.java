package com.ixnevan.teamviewerlib.swig.tvshared;

/** Event types of the app's event hub (the ones the app registers for or triggers). */
public enum EventType {
  EVENT_KEEP_ALIVE_STATE_CHANGED(0),
  EVENT_IN_APP_PURCHASE_UPGRADE_PLAN_REQUEST(1);

  private final int swigValue;

  EventType(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static EventType swigToEnum(int swigValue) {
    for (EventType type : values()) {
      if (type.swigValue == swigValue) {
        return type;
      }
    }
    throw new IllegalArgumentException("No enum " + EventType.class + " with value " + swigValue);
  }
}
