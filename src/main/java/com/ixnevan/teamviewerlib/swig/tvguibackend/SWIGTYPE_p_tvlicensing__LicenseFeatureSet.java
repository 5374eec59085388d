package com.ixnevan.teamviewerlib.swig.tvguibackend;

/**
 * Opaque handle of a native licence feature set. Only the address is held; nothing is freed from here.
 */
public class SWIGTYPE_p_tvlicensing__LicenseFeatureSet {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvlicensing__LicenseFeatureSet(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvlicensing__LicenseFeatureSet() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvlicensing__LicenseFeatureSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
