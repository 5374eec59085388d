/*
 * JNI bindings for the director IDeliverFileAbortSignalCallback: creation, ownership changes,
 * linking the native object to a Java instance, and a native PerformCallback. Native code reports
 * an abort through the static director method. That method converts the integer reason into an
 * AbortReason before calling the Java override.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class IDeliverFileAbortSignalCallbackSWIGJNI {
  public final static native long new_IDeliverFileAbortSignalCallback();
  public final static native void IDeliverFileAbortSignalCallback_change_ownership(IDeliverFileAbortSignalCallback obj, long cptr, boolean take_or_release);
  public final static native void IDeliverFileAbortSignalCallback_director_connect(IDeliverFileAbortSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void delete_IDeliverFileAbortSignalCallback(long jarg1);
  public final static native long IDeliverFileAbortSignalCallback_SWIGUpcast(long jarg1);
  
  /**
   * Calls the native implementation directly, passing the reason as its integer value.
   */
  public final static native void IDeliverFileAbortSignalCallback_PerformCallback(long jarg1, IDeliverFileAbortSignalCallback jarg1_, int jarg2);
  private final static native void swig_module_init();
  
  static {
    // Runs once when the class loads, before any native method here is called.
    swig_module_init();
  }
  
  /**
   * Native code calls this method by name, so no Java code refers to it.
   */
  @SuppressWarnings("unused")
  public static void SwigDirector_IDeliverFileAbortSignalCallback_PerformCallback(IDeliverFileAbortSignalCallback self, int reason) {
    self.PerformCallback(AbortReason.swigToEnum(reason));
  }
  
}
