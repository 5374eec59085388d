package com.ixnevan.teamviewerlib.swig.tvmodellocator;

/**
 * Opaque handle of a native pointer type. Only the address is held; nothing is freed from here.
 */
public class SWIGTYPE_p_tvrecentlycontacted__IRecentlyContactedPartnersTriggerPtr {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvrecentlycontacted__IRecentlyContactedPartnersTriggerPtr(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_tvrecentlycontacted__IRecentlyContactedPartnersTriggerPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
