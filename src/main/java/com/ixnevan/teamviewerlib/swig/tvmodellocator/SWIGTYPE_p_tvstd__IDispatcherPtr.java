package com.ixnevan.teamviewerlib.swig.tvmodellocator;

/**
 * Opaque handle of a native pointer type. Only the address is held; nothing is freed from here.
 */
public class SWIGTYPE_p_tvstd__IDispatcherPtr {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvstd__IDispatcherPtr(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_tvstd__IDispatcherPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
