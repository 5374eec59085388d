/*
 * Opaque handle whose address ILicensing.ScheduleRemoteAccessUpdate sends to native code. A null
 * handle arrives there as 0.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_tvstd__nnT_std__functionT_void_fF_t_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvstd__nnT_std__functionT_void_fF_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvstd__nnT_std__functionT_void_fF_t_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvstd__nnT_std__functionT_void_fF_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
