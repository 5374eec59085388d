/*
 * Native bindings for MarkingSignalCallbackImpl, plus the static method through which native code
 * delivers a marking to a Java object. swig_module_init runs once, when the class is loaded.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

public class MarkingSignalCallbackImplSWIGJNI {
  public final static native long MarkingSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void MarkingSignalCallbackImpl_PerformCallback(long jarg1, MarkingSignalCallbackImpl jarg1_, long jarg2, MarkingDataAR jarg2_);
  public final static native void MarkingSignalCallbackImpl_director_connect(MarkingSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MarkingSignalCallbackImpl_change_ownership(MarkingSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native long new_MarkingSignalCallbackImpl();
  public final static native void delete_MarkingSignalCallbackImpl(long jarg1);
  static {
    swig_module_init();
  }

  // called from native code to dispatch the callback to Java
  public static void SwigDirector_MarkingSignalCallbackImpl_PerformCallback(MarkingSignalCallbackImpl jself, long markingDataAR) {
    // The marking is wrapped without ownership, so this wrapper's delete and finalize never free
    // the native record.
    jself.PerformCallback(new MarkingDataAR(markingDataAR, false));
  }

  public final static native void swig_module_init();
}
