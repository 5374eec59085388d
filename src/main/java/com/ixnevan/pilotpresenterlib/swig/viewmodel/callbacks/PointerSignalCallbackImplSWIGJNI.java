/*
 * Declares the JNI functions for PointerSignalCallbackImpl and the static hook that native code
 * calls to deliver pointer data into Java.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class PointerSignalCallbackImplSWIGJNI {
  public final static native long PointerSignalCallbackImpl_SWIGUpcast(long cPtr);
  public final static native void delete_PointerSignalCallbackImpl(long cPtr);
  public final static native long new_PointerSignalCallbackImpl();
  public final static native void PointerSignalCallbackImpl_director_connect(PointerSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void PointerSignalCallbackImpl_change_ownership(PointerSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void PointerSignalCallbackImpl_PerformCallback(long jCallbackLongWrapper, PointerSignalCallbackImpl jCallback, long dataPtr, PointerData data);
  private final static native void swig_module_init();
  static {
    // Module initialization runs once at class load.
    swig_module_init();
  }

  public static void SwigDirector_PointerSignalCallbackImpl_PerformCallback(PointerSignalCallbackImpl self, long dataPtr) {
    // Wraps dataPtr as a non-owning PointerData, so no Java-side delete or finalize frees it and
    // the native side keeps control of its lifetime.
    self.PerformCallback(new PointerData(dataPtr, false));
  }

}
