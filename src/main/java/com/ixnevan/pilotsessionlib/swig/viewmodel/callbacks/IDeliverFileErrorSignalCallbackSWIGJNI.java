/*
 * JNI bindings for the director IDeliverFileErrorSignalCallback: creation, ownership changes,
 * linking to a Java instance, and a native PerformCallback. Native code reports an error through
 * the static director method. That method turns the integer reason into an ErrorReason for the
 * Java override.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class IDeliverFileErrorSignalCallbackSWIGJNI {
  public final static native long new_IDeliverFileErrorSignalCallback();
  public final static native void IDeliverFileErrorSignalCallback_change_ownership(IDeliverFileErrorSignalCallback obj, long cptr, boolean take_or_release);
  public final static native void IDeliverFileErrorSignalCallback_director_connect(IDeliverFileErrorSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void delete_IDeliverFileErrorSignalCallback(long jarg1);
  public final static native long IDeliverFileErrorSignalCallback_SWIGUpcast(long jarg1);
  
  public final static native void IDeliverFileErrorSignalCallback_PerformCallback(long jarg1, IDeliverFileErrorSignalCallback jarg1_, int jarg2);
  private final static native void swig_module_init();
  
  static {
    // Runs once when the class loads, before any native method here is called.
    swig_module_init();
  }
  
  /**
   * Native code calls this method by name, so no Java code refers to it.
   */
  @SuppressWarnings("unused")
  public static void SwigDirector_IDeliverFileErrorSignalCallback_PerformCallback(IDeliverFileErrorSignalCallback self, int reason) {
    // swigToEnum maps the integer that native code sent back to its ErrorReason constant.
    self.PerformCallback(ErrorReason.swigToEnum(reason));
  }
  
}
