package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;

/**
 * Opaque handle of a native uuid value. Only the address is held; nothing is freed from here.
 */
public class SWIGTYPE_p_boost__uuids__uuid {
  private transient long swigCPtr;

  public SWIGTYPE_p_boost__uuids__uuid(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_boost__uuids__uuid() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_boost__uuids__uuid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
