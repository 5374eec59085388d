package com.ixnevan.teamviewerlib.swig.tvdyngateid;

/**
 * Opaque handle of a native MagicDynGateID value (an ID a DyngateID is made from). Only the
 * address is held; nothing is freed from here.
 */
public class SWIGTYPE_p_MagicDynGateID {
  private transient long swigCPtr;

  public SWIGTYPE_p_MagicDynGateID(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_MagicDynGateID() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_MagicDynGateID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
