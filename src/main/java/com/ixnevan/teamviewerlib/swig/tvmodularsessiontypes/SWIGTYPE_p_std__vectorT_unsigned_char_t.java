package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;

/**
 * Opaque handle of a native byte vector. Only the address is held; nothing is freed from here.
 */
public class SWIGTYPE_p_std__vectorT_unsigned_char_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_unsigned_char_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__vectorT_unsigned_char_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_unsigned_char_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
