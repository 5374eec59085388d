/*
 * Opaque handle returned by ILicensing.LicenseUsageLimitState. It has no accessors, so Java code
 * can only pass its address on through getCPtr, which gives 0 for null.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvguibackend__ILicensing__LicenseUsageLimit_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvguibackend__ILicensing__LicenseUsageLimit_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvguibackend__ILicensing__LicenseUsageLimit_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvguibackend__ILicensing__LicenseUsageLimit_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
