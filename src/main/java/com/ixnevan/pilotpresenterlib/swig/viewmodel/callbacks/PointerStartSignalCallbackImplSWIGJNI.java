/*
 * Declares the JNI entry points for a native PointerStartSignalCallbackImpl: creating, deleting,
 * connecting the director, changing ownership, dispatching the callback and upcasting to the base
 * pointer. Native code calls the static dispatcher, which wraps the raw argument pointer and
 * forwards it to the Java object's PerformCallback.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class PointerStartSignalCallbackImplSWIGJNI {
  public final static native long new_PointerStartSignalCallbackImpl();
  public final static native void delete_PointerStartSignalCallbackImpl(long jarg1);
  public final static native void PointerStartSignalCallbackImpl_director_connect(PointerStartSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void PointerStartSignalCallbackImpl_change_ownership(PointerStartSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void PointerStartSignalCallbackImpl_PerformCallback(long jarg1, PointerStartSignalCallbackImpl jarg1_, long jarg2, PointerStartData arg);
  public final static native long PointerStartSignalCallbackImpl_SWIGUpcast(long jarg1);

  // Called from native code to dispatch the callback to the Java implementation
  public static void SwigDirector_PointerStartSignalCallbackImpl_PerformCallback(PointerStartSignalCallbackImpl jself, long arg) {
    // The wrapper is built with ownership false, so deleting or collecting it never frees the
    // native argument.
    jself.PerformCallback(new PointerStartData(arg, false));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
