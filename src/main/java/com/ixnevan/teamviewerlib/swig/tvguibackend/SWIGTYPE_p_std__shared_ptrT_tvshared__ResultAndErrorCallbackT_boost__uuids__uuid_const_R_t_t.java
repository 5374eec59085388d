/*
 * Holds an opaque native pointer to a shared callback with no ownership and no delete, so this
 * wrapper never frees the native object.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_std__shared_ptrT_tvshared__ResultAndErrorCallbackT_boost__uuids__uuid_const_R_t_t {
  private transient long swigCPtr;

  /**
   * The second argument is ignored.
   */
  public SWIGTYPE_p_std__shared_ptrT_tvshared__ResultAndErrorCallbackT_boost__uuids__uuid_const_R_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__shared_ptrT_tvshared__ResultAndErrorCallbackT_boost__uuids__uuid_const_R_t_t() {
    // Pointer 0 marks an empty handle.
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_tvshared__ResultAndErrorCallbackT_boost__uuids__uuid_const_R_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
