/*
 * Declares the native entry points behind GifInfoSignalCallbackImpl, plus the static upcall
 * through which native code runs a callback on a Java instance.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class GifInfoSignalCallbackImplSWIGJNI {
  public final static native void GifInfoSignalCallbackImpl_PerformCallback(long implPtr, GifInfoSignalCallbackImpl impl, long descriptionPtr, GifDescription description);
  public final static native long GifInfoSignalCallbackImpl_SWIGUpcast(long implPtr);
  public final static native void delete_GifInfoSignalCallbackImpl(long implPtr);
  public final static native long new_GifInfoSignalCallbackImpl();
  public final static native void GifInfoSignalCallbackImpl_director_connect(GifInfoSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void GifInfoSignalCallbackImpl_change_ownership(GifInfoSignalCallbackImpl obj, long cptr, boolean take_or_release);

  static {
    // Runs once when the class is initialized, before any native method here is first used.
    swig_module_init();
  }

  private final static native void swig_module_init();

  public static void SwigDirector_GifInfoSignalCallbackImpl_PerformCallback(GifInfoSignalCallbackImpl jself, long descriptionPtr) {
    // The description is wrapped with ownership false, so this wrapper's finalizer never frees the
    // native object.
    jself.PerformCallback(new GifDescription(descriptionPtr, false));
  }
}
