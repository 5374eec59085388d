package com.ixnevan.teamviewerlib.swig.tvguibackend;

/**
 * Opaque handle of a native result-or-error callback for a uuid. Only the address is held; nothing is freed from here.
 */
public class SWIGTYPE_p_boost__shared_ptrT_tvshared__ResultAndErrorCallbackT_boost__uuids__uuid_const_R_t_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_boost__shared_ptrT_tvshared__ResultAndErrorCallbackT_boost__uuids__uuid_const_R_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_boost__shared_ptrT_tvshared__ResultAndErrorCallbackT_boost__uuids__uuid_const_R_t_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_boost__shared_ptrT_tvshared__ResultAndErrorCallbackT_boost__uuids__uuid_const_R_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
