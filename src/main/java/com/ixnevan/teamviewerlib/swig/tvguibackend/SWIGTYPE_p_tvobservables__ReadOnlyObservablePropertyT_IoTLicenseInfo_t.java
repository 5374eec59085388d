/*
 * Opaque handle returned by ILicensing.IoTLicense. It stores only the address, ignores its second
 * constructor argument and never frees anything.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_IoTLicenseInfo_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_IoTLicenseInfo_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_IoTLicenseInfo_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_IoTLicenseInfo_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
