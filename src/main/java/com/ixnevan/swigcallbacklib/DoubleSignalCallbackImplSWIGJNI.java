package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of the director class DoubleSignalCallbackImpl. Native code reports a signal through
 * SwigDirector_DoubleSignalCallbackImpl_PerformCallback. The static block runs module initialisation when this class loads.
 */
public class DoubleSignalCallbackImplSWIGJNI {
  public final static native long new_DoubleSignalCallbackImpl();
  public final static native void DoubleSignalCallbackImpl_PerformCallback(long jarg1, DoubleSignalCallbackImpl jarg1_, double jarg2);
  public final static native void DoubleSignalCallbackImpl_change_ownership(DoubleSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void DoubleSignalCallbackImpl_director_connect(DoubleSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long DoubleSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_DoubleSignalCallbackImpl(long jarg1);
  public static void SwigDirector_DoubleSignalCallbackImpl_PerformCallback(DoubleSignalCallbackImpl self, double arg0) {
    self.PerformCallback(arg0);
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
