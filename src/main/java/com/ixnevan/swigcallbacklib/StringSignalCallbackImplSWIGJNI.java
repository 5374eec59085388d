package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of the director class StringSignalCallbackImpl. Native code reports a signal through
 * SwigDirector_StringSignalCallbackImpl_PerformCallback. The static block runs module initialisation when this class loads.
 */
public class StringSignalCallbackImplSWIGJNI {
  public final static native long new_StringSignalCallbackImpl();
  public final static native void StringSignalCallbackImpl_PerformCallback(long jarg1, StringSignalCallbackImpl jarg1_, String jarg2);
  public final static native void StringSignalCallbackImpl_change_ownership(StringSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void StringSignalCallbackImpl_director_connect(StringSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long StringSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_StringSignalCallbackImpl(long jarg1);
  public static void SwigDirector_StringSignalCallbackImpl_PerformCallback(StringSignalCallbackImpl self, String arg0) {
    self.PerformCallback(arg0);
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
