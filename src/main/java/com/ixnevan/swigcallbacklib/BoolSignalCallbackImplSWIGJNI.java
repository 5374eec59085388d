package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of the director class BoolSignalCallbackImpl. Native code reports a signal through
 * SwigDirector_BoolSignalCallbackImpl_PerformCallback. The static block runs module initialisation when this class loads.
 */
public class BoolSignalCallbackImplSWIGJNI {
  public final static native long new_BoolSignalCallbackImpl();
  public final static native void BoolSignalCallbackImpl_PerformCallback(long jarg1, BoolSignalCallbackImpl jarg1_, boolean jarg2);
  public final static native void BoolSignalCallbackImpl_change_ownership(BoolSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void BoolSignalCallbackImpl_director_connect(BoolSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long BoolSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_BoolSignalCallbackImpl(long jarg1);
  public static void SwigDirector_BoolSignalCallbackImpl_PerformCallback(BoolSignalCallbackImpl self, boolean arg0) {
    self.PerformCallback(arg0);
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
