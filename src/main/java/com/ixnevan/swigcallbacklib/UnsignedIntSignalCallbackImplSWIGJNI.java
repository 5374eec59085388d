package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of the director class UnsignedIntSignalCallbackImpl. Native code reports a signal through
 * SwigDirector_UnsignedIntSignalCallbackImpl_PerformCallback. The static block runs module initialisation when this class loads.
 */
public class UnsignedIntSignalCallbackImplSWIGJNI {
  public final static native long new_UnsignedIntSignalCallbackImpl();
  public final static native void UnsignedIntSignalCallbackImpl_PerformCallback(long jarg1, UnsignedIntSignalCallbackImpl jarg1_, long jarg2);
  public final static native void UnsignedIntSignalCallbackImpl_change_ownership(UnsignedIntSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void UnsignedIntSignalCallbackImpl_director_connect(UnsignedIntSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long UnsignedIntSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_UnsignedIntSignalCallbackImpl(long jarg1);
  public static void SwigDirector_UnsignedIntSignalCallbackImpl_PerformCallback(UnsignedIntSignalCallbackImpl self, long arg0) {
    self.PerformCallback(arg0);
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
