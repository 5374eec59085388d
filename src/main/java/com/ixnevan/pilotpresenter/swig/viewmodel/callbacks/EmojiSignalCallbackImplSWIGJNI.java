/*
 * Native declarations for EmojiSignalCallbackImpl, including the static method that native code
 * invokes to deliver an emoji event into a Java handler.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

public class EmojiSignalCallbackImplSWIGJNI {
  static {
    // Runs module initialization once, when the class is first loaded, before any of its native
    // methods can be called.
    swig_module_init();
  }

  public final static native void EmojiSignalCallbackImpl_PerformCallback(long cPtr, EmojiSignalCallbackImpl self, long descriptionCPtr, EmojiDescription description);
  public final static native void swig_module_init();

  /**
   * Wraps the incoming address with ownership false, so deleting or finalizing this wrapper leaves
   * the native description alone.
   */
  public static void SwigDirector_EmojiSignalCallbackImpl_PerformCallback(EmojiSignalCallbackImpl self, long descriptionCPtr){
    self.PerformCallback(new EmojiDescription(descriptionCPtr, false));
  }

  public final static native long EmojiSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native long new_EmojiSignalCallbackImpl();
  public final static native void EmojiSignalCallbackImpl_director_connect(EmojiSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void EmojiSignalCallbackImpl_change_ownership(EmojiSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void delete_EmojiSignalCallbackImpl(long jarg1);
}
