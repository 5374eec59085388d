/*
 * JNI bindings for the session-request result callback. Native code calls the static SwigDirector
 * method with an integer code, and the static initializer sets up the module when the class loads.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

public class IPilotSessionRequestServerSignalCallbackSWIGJNI {
  /**
   * resultCode is the integer swigValue of a ResultCode constant.
   */
  public static final native void IPilotSessionRequestServerSignalCallback_PerformCallback(long cPtr, IPilotSessionRequestServerSignalCallback callback, int resultCode);

  public static final native long IPilotSessionRequestServerSignalCallback_SWIGUpcast(long cPtr);

  public static final native void IPilotSessionRequestServerSignalCallback_change_ownership(IPilotSessionRequestServerSignalCallback callback, long cPtr, boolean takeOwnership);

  public static final native void IPilotSessionRequestServerSignalCallback_director_connect(IPilotSessionRequestServerSignalCallback callback, long cPtr, boolean ownsMemory, boolean weakReference);

  public static final native void delete_IPilotSessionRequestServerSignalCallback(long cPtr);

  public static final native long new_IPilotSessionRequestServerSignalCallback();

  private static final native void swig_module_init();

  public static void SwigDirector_IPilotSessionRequestServerSignalCallback_PerformCallback(IPilotSessionRequestServerSignalCallback iPilotSessionRequestServerSignalCallback, int resultCode) {
    // swigToEnum throws IllegalArgumentException for an unknown integer, so OnCallback never sees
    // an invalid code.
    iPilotSessionRequestServerSignalCallback.PerformCallback(ResultCode.swigToEnum(resultCode));
  }

  static {
    // Runs once at class initialization, before any native method here is used.
    IPilotSessionRequestServerSignalCallbackSWIGJNI.swig_module_init();
  }
}
