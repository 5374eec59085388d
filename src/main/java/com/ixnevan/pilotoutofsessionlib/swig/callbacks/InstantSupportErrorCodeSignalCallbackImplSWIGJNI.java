/*
 * Native entry points for InstantSupportErrorCodeSignalCallbackImpl, plus the static dispatcher
 * that native code calls. swig_module_init runs once in the static block, when the class is first
 * initialized.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public class InstantSupportErrorCodeSignalCallbackImplSWIGJNI {
  public final static native long new_InstantSupportErrorCodeSignalCallbackImpl();
  public final static native void delete_InstantSupportErrorCodeSignalCallbackImpl(long jarg1);
  public final static native long InstantSupportErrorCodeSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void InstantSupportErrorCodeSignalCallbackImpl_change_ownership(InstantSupportErrorCodeSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void InstantSupportErrorCodeSignalCallbackImpl_director_connect(InstantSupportErrorCodeSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  private final static native void swig_module_init();
  public final static native void InstantSupportErrorCodeSignalCallbackImpl_PerformCallback(long jarg1, InstantSupportErrorCodeSignalCallbackImpl jarg1_, int jarg2);

  static {
    swig_module_init();
  }
  /**
   * Converts the raw int with swigToEnum, so a value outside 0 to 3 reaches PerformCallback as
   * null after an error is logged.
   */
  public final static void SwigDirector_InstantSupportErrorCodeSignalCallbackImpl_PerformCallback(InstantSupportErrorCodeSignalCallbackImpl self, int instantSupportErrorCode) {
    self.PerformCallback( InstantSupportErrorCode.swigToEnum(instantSupportErrorCode));
  }
}
