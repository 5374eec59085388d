package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of the director class LongSignalCallbackImpl. Native code reports a signal through
 * SwigDirector_LongSignalCallbackImpl_PerformCallback. The static block runs module initialisation when this class loads.
 */
public class LongSignalCallbackImplSWIGJNI {
  public final static native long new_LongSignalCallbackImpl();
  public final static native void LongSignalCallbackImpl_PerformCallback(long jarg1, LongSignalCallbackImpl jarg1_, long jarg2);
  public final static native void LongSignalCallbackImpl_change_ownership(LongSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void LongSignalCallbackImpl_director_connect(LongSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long LongSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_LongSignalCallbackImpl(long jarg1);
  public static void SwigDirector_LongSignalCallbackImpl_PerformCallback(LongSignalCallbackImpl self, long arg0) {
    self.PerformCallback(arg0);
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
