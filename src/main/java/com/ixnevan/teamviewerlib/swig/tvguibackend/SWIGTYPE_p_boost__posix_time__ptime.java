package com.ixnevan.teamviewerlib.swig.tvguibackend;

/**
 * Opaque handle of a native point in time. Only the address is held; nothing is freed from here.
 */
public class SWIGTYPE_p_boost__posix_time__ptime {
  private transient long swigCPtr;

  public SWIGTYPE_p_boost__posix_time__ptime(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_boost__posix_time__ptime() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_boost__posix_time__ptime obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
