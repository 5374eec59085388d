/*
 * Declares the native entry points for ParticipantWithColorSignalCallbackImpl. It also provides
 * the static method that native code calls to dispatch a callback into Java.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class ParticipantWithColorSignalCallbackImplSWIGJNI {
  public final static native long ParticipantWithColorSignalCallbackImpl_SWIGUpcast(long cPtr);
  public final static native void delete_ParticipantWithColorSignalCallbackImpl(long cPtr);
  public final static native long new_ParticipantWithColorSignalCallbackImpl();
  public final static native void ParticipantWithColorSignalCallbackImpl_director_connect(ParticipantWithColorSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ParticipantWithColorSignalCallbackImpl_change_ownership(ParticipantWithColorSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void ParticipantWithColorSignalCallbackImpl_PerformCallback(long jCallbackLongWrapper, ParticipantWithColorSignalCallbackImpl jCallback, long colorPtr, ParticipantWithColor color);
  private final static native void swig_module_init();
  static {
    // Runs once when the class loads, before any of its native methods can be called.
    swig_module_init();
  }

  public static void SwigDirector_ParticipantWithColorSignalCallbackImpl_PerformCallback(ParticipantWithColorSignalCallbackImpl self, long colorPtr) {
    // Wraps colorPtr without ownership (false), so the wrapper's delete or finalize never frees
    // the native record. The wrapper also does not keep the record alive, so an OnCallback that
    // stores it depends on the native side keeping the record.
    self.PerformCallback(new ParticipantWithColor(colorPtr, false));
  }

}
