package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of the director class VoidSignalCallbackImpl. Native code reports a signal through
 * SwigDirector_VoidSignalCallbackImpl_PerformCallback. The static block runs module initialisation when this class loads.
 */
public class VoidSignalCallbackImplSWIGJNI {
  public final static native long new_VoidSignalCallbackImpl();
  public final static native void VoidSignalCallbackImpl_PerformCallback(long jarg1, VoidSignalCallbackImpl jarg1_);
  public final static native void VoidSignalCallbackImpl_change_ownership(VoidSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void VoidSignalCallbackImpl_director_connect(VoidSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long VoidSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_VoidSignalCallbackImpl(long jarg1);
  public static void SwigDirector_VoidSignalCallbackImpl_PerformCallback(VoidSignalCallbackImpl self) {
    self.PerformCallback();
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
