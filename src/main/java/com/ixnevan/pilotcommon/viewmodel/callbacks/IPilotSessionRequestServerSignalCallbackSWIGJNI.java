/*
 * Native bindings for the request-server callback, including the pointer upcast to its base type
 * and the bridge that native code calls to deliver a ResultCode.
 */
package com.ixnevan.pilotcommon.viewmodel.callbacks;

public class IPilotSessionRequestServerSignalCallbackSWIGJNI {
  public final static native long new_IPilotSessionRequestServerSignalCallback();

  public final static native void delete_IPilotSessionRequestServerSignalCallback(long jarg1);

  public final static native void IPilotSessionRequestServerSignalCallback_director_connect(IPilotSessionRequestServerSignalCallback jarg1, long jarg1_, boolean jarg2, boolean jarg3);

  /**
   * Returns the pointer that SignalCallbackBase should hold for the same native object.
   */
  public final static native long IPilotSessionRequestServerSignalCallback_SWIGUpcast(long jarg1);

  public final static native void IPilotSessionRequestServerSignalCallback_change_ownership(IPilotSessionRequestServerSignalCallback jarg1, long jarg1_, boolean jarg2);

  public final static native void IPilotSessionRequestServerSignalCallback_PerformCallback(long jarg1, IPilotSessionRequestServerSignalCallback jarg1_, int jarg2);

  /**
   * The int code goes through ResultCode.swigToEnum; codes 0 to 3 map directly, and any other code
   * throws before OnCallback is reached.
   */
  public static void SwigDirector_IPilotSessionRequestServerSignalCallback_PerformCallback(IPilotSessionRequestServerSignalCallback self, int result) {
    self.PerformCallback(ResultCode.swigToEnum(result));
  }

  static {
    swig_module_init();
  }

  public final static native void swig_module_init();
}
