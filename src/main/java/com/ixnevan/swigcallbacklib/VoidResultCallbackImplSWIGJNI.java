/*
 * Declares the JNI bindings for a Java-subclassable callback whose native half calls back into
 * Java. Class loading runs swig_module_init first, so native setup is done before any other static
 * method here can be called.
 */
package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of the director class VoidResultCallbackImpl. Native code reports the result through
 * SwigDirector_VoidResultCallbackImpl_PerformSuccess or _PerformError.
 */
public class VoidResultCallbackImplSWIGJNI {
  public final static native long new_VoidResultCallbackImpl();
  public final static native void VoidResultCallbackImpl_change_ownership(VoidResultCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void VoidResultCallbackImpl_director_connect(VoidResultCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long VoidResultCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_VoidResultCallbackImpl(long jarg1);
  /**
   * Native code calls this with a Java object. If self is null, the call throws
   * NullPointerException back into the native caller.
   */
  public static void SwigDirector_VoidResultCallbackImpl_PerformSuccess(VoidResultCallbackImpl self) {
    self.PerformSuccess();
  }
  public static void SwigDirector_VoidResultCallbackImpl_PerformError(VoidResultCallbackImpl self) {
    self.PerformError();
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
