/*
 * Native bindings for the abort callback, plus the static bridge that native code uses to call
 * back into Java.
 */
package com.ixnevan.pilotcommon.viewmodel.callbacks;

public class IDeliverFileAbortSignalCallbackSWIGJNI {
  public final static native long new_IDeliverFileAbortSignalCallback();

  public final static native void delete_IDeliverFileAbortSignalCallback(long jarg1);

  public final static native void IDeliverFileAbortSignalCallback_director_connect(IDeliverFileAbortSignalCallback jarg1, long jarg1_, boolean jarg2, boolean jarg3);

  public final static native void IDeliverFileAbortSignalCallback_change_ownership(IDeliverFileAbortSignalCallback jarg1, long jarg1_, boolean jarg2);

  public final static native void IDeliverFileAbortSignalCallback_PerformCallback(long jarg1, IDeliverFileAbortSignalCallback jarg1_, int jarg2);

  /**
   * Converts the native int with AbortReason.swigToEnum before dispatch, so an unknown code throws
   * here and OnCallback never runs.
   */
  public static void SwigDirector_IDeliverFileAbortSignalCallback_PerformCallback(IDeliverFileAbortSignalCallback self, int reason) {
    self.PerformCallback(AbortReason.swigToEnum(reason));
  }

  static {
    // Runs once at class initialization, before any other member of this class is used.
    swig_module_init();
  }

  public final static native void swig_module_init();
}
