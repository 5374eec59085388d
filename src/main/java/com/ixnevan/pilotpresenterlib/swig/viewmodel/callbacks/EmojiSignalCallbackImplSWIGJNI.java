/*
 * Declares the native entry points behind EmojiSignalCallbackImpl, plus the static upcall that
 * native code uses to dispatch a callback into a Java instance.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class EmojiSignalCallbackImplSWIGJNI {
  public final static native void EmojiSignalCallbackImpl_PerformCallback(long implPtr, EmojiSignalCallbackImpl impl, long descriptionPtr, EmojiDescription description);
  public final static native long EmojiSignalCallbackImpl_SWIGUpcast(long implPtr);
  public final static native void delete_EmojiSignalCallbackImpl(long implPtr);
  public final static native long new_EmojiSignalCallbackImpl();
  public final static native void EmojiSignalCallbackImpl_director_connect(EmojiSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void EmojiSignalCallbackImpl_change_ownership(EmojiSignalCallbackImpl obj, long cptr, boolean take_or_release);

  static {
    // Runs once, when the class is initialized, which happens before any of its native methods is
    // first called.
    swig_module_init();
  }

  private final static native void swig_module_init();

  public static void SwigDirector_EmojiSignalCallbackImpl_PerformCallback(EmojiSignalCallbackImpl jself, long descriptionPtr) {
    // Wraps the raw pointer without ownership (false), so finalizing this wrapper never frees the
    // native description.
    jself.PerformCallback(new EmojiDescription(descriptionPtr, false));
  }
}
