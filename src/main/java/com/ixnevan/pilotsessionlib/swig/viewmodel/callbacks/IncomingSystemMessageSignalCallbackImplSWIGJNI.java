/*
 * Native bridge for IncomingSystemMessageSignalCallbackImpl. The wrapper's default constructor
 * calls new_ and then director_connect, and the upcast gives the base class its pointer. When the
 * native signal fires, the dispatch method below passes the message to the wrapper's
 * PerformCallback, which calls OnCallback and logs and rethrows any error. change_ownership and
 * delete follow the wrapper's ownership flag.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;


/**
 * Native entry points of the director class IncomingSystemMessageSignalCallbackImpl. Native code reports a signal through
 * SwigDirector_IncomingSystemMessageSignalCallbackImpl_PerformCallback. The static block runs module initialisation when this class loads.
 */
public class IncomingSystemMessageSignalCallbackImplSWIGJNI {
  public final static native long new_IncomingSystemMessageSignalCallbackImpl();
  public final static native void IncomingSystemMessageSignalCallbackImpl_PerformCallback(long jarg1, IncomingSystemMessageSignalCallbackImpl jarg1_, String jarg2);
  public final static native void IncomingSystemMessageSignalCallbackImpl_change_ownership(IncomingSystemMessageSignalCallbackImpl obj, long cptr, boolean take_or_release);
  /**
   * The wrapper's no-argument constructor passes true for both flags, after this(...) has already
   * stored cptr.
   */
  public final static native void IncomingSystemMessageSignalCallbackImpl_director_connect(IncomingSystemMessageSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long IncomingSystemMessageSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_IncomingSystemMessageSignalCallbackImpl(long jarg1);
  /**
   * Both the self and message arguments go through unchanged to the Java override.
   */
  public static void SwigDirector_IncomingSystemMessageSignalCallbackImpl_PerformCallback(IncomingSystemMessageSignalCallbackImpl self, String arg0) {
    self.PerformCallback(arg0);
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
