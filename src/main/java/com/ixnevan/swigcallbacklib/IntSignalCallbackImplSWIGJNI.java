package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of the director class IntSignalCallbackImpl. Native code reports a signal through
 * SwigDirector_IntSignalCallbackImpl_PerformCallback. The static block runs module initialisation when this class loads.
 */
public class IntSignalCallbackImplSWIGJNI {
  public final static native long new_IntSignalCallbackImpl();
  public final static native void IntSignalCallbackImpl_PerformCallback(long jarg1, IntSignalCallbackImpl jarg1_, int jarg2);
  public final static native void IntSignalCallbackImpl_change_ownership(IntSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void IntSignalCallbackImpl_director_connect(IntSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long IntSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_IntSignalCallbackImpl(long jarg1);
  public static void SwigDirector_IntSignalCallbackImpl_PerformCallback(IntSignalCallbackImpl self, int arg0) {
    self.PerformCallback(arg0);
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
