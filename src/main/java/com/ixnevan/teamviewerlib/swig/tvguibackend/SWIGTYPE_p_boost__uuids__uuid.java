/*
 * Opaque holder of a native address. The second constructor argument is ignored, and getCPtr
 * returns the stored address, or 0 for null.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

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
