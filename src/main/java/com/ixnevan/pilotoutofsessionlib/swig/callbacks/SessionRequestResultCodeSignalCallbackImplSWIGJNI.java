/*
 * Declares the native entry points for the session-result callback implementation and the static
 * method that native code calls to deliver a result. The static block runs swig_module_init when
 * the class is first loaded, before any of these natives are used through it.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public class SessionRequestResultCodeSignalCallbackImplSWIGJNI {
  public final static native long new_SessionRequestResultCodeSignalCallbackImpl();
  public final static native void SessionRequestResultCodeSignalCallbackImpl_PerformCallback(long jarg1, SessionRequestResultCodeSignalCallbackImpl jarg1_, int jarg2);
  public final static native void SessionRequestResultCodeSignalCallbackImpl_change_ownership(SessionRequestResultCodeSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void SessionRequestResultCodeSignalCallbackImpl_director_connect(SessionRequestResultCodeSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long SessionRequestResultCodeSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_SessionRequestResultCodeSignalCallbackImpl(long jarg1);
  /**
   * Converts the raw int to an enum with swigToEnum, so an unknown code reaches PerformCallback as
   * null.
   */
  public static void SwigDirector_SessionRequestResultCodeSignalCallbackImpl_PerformCallback(SessionRequestResultCodeSignalCallbackImpl self, int arg0) {
    self.PerformCallback(SessionRequestResultCode.swigToEnum(arg0));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
