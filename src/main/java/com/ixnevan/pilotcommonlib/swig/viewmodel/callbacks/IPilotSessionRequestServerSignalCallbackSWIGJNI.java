/*
 * Declares the native entry points for the session request callback, including the upcast used
 * when building the base class. It also holds the static hook through which a result arrives as a
 * raw int. The static initializer runs swig_module_init once, when the class loads.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks;

public class IPilotSessionRequestServerSignalCallbackSWIGJNI {
  public final static native long new_IPilotSessionRequestServerSignalCallback();
  public final static native void IPilotSessionRequestServerSignalCallback_change_ownership(IPilotSessionRequestServerSignalCallback obj, long cptr, boolean take_or_release);
  public final static native void IPilotSessionRequestServerSignalCallback_director_connect(IPilotSessionRequestServerSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void delete_IPilotSessionRequestServerSignalCallback(long jarg1);
  
  public final static native long IPilotSessionRequestServerSignalCallback_SWIGUpcast(long jarg1);
  public final static native void IPilotSessionRequestServerSignalCallback_PerformCallback(long jarg1, IPilotSessionRequestServerSignalCallback jarg1_, int jarg2);
  private final static native void swig_module_init();
  
  static {
    swig_module_init();
  }
  
  @SuppressWarnings("unused")
  public static void SwigDirector_IPilotSessionRequestServerSignalCallback_PerformCallback(IPilotSessionRequestServerSignalCallback self, int resultCode) {
    // The code is decoded first, so a value outside 0 to 3 throws IllegalArgumentException before
    // PerformCallback runs.
    self.PerformCallback(ResultCode.swigToEnum(resultCode));
  }
  
}
