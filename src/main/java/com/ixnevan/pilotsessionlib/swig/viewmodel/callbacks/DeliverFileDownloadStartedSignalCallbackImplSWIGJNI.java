/*
 * Binds DeliverFileDownloadStartedSignalCallbackImpl to its native object: creation, upcast,
 * ownership changes and director linking. When a download starts, native code calls the static
 * director method. That method wraps the record pointer and passes it to the Java PerformCallback.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

/**
 * Native entry points of the director class. Native code reports a started download through SwigDirector_DeliverFileDownloadStartedSignalCallbackImpl_PerformCallback.
 */
public class DeliverFileDownloadStartedSignalCallbackImplSWIGJNI {
  public final static native long DeliverFileDownloadStartedSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void DeliverFileDownloadStartedSignalCallbackImpl_change_ownership(DeliverFileDownloadStartedSignalCallbackImpl jarg1, long jarg2, boolean jarg3);
  public final static native void DeliverFileDownloadStartedSignalCallbackImpl_director_connect(DeliverFileDownloadStartedSignalCallbackImpl jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void delete_DeliverFileDownloadStartedSignalCallbackImpl(long jarg1);
  public final static native long new_DeliverFileDownloadStartedSignalCallbackImpl();
  public static void SwigDirector_DeliverFileDownloadStartedSignalCallbackImpl_PerformCallback(DeliverFileDownloadStartedSignalCallbackImpl self, long started) {
    // The wrapper is created with ownership false, so its delete or finalize never frees the
    // record that native code passed in.
    self.PerformCallback(new DeliverFileDownloadStarted(started, false));
  }

  private final static native void swig_module_init();
  static {
    // Runs once when the class loads, before native code can reach the director method above.
    swig_module_init();
  }
}
