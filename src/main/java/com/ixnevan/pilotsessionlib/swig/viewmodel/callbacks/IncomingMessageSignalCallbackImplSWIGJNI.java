/*
 * IncomingMessageSignalCallbackImpl creates its native object with new_, links it with
 * director_connect, and moves ownership with change_ownership. Native code then delivers each
 * message through the static director method, which wraps the message pointer and calls the Java
 * PerformCallback.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;


/**
 * Native entry points of the director class IncomingMessageSignalCallbackImpl. Native code reports a signal through
 * SwigDirector_IncomingMessageSignalCallbackImpl_PerformCallback. The static block runs module initialisation when this class loads.
 */
public class IncomingMessageSignalCallbackImplSWIGJNI {
  public final static native long new_IncomingMessageSignalCallbackImpl();
  public final static native void IncomingMessageSignalCallbackImpl_PerformCallback(long jarg1, IncomingMessageSignalCallbackImpl jarg1_, long jarg2, IncomingChatMessage jarg2_);
  public final static native void IncomingMessageSignalCallbackImpl_change_ownership(IncomingMessageSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void IncomingMessageSignalCallbackImpl_director_connect(IncomingMessageSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long IncomingMessageSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_IncomingMessageSignalCallbackImpl(long jarg1);
  public static void SwigDirector_IncomingMessageSignalCallbackImpl_PerformCallback(IncomingMessageSignalCallbackImpl self, long arg0) {
    // Ownership false leaves the message to native code. PerformCallback logs, then rethrows,
    // anything OnCallback throws.
    self.PerformCallback(new IncomingChatMessage(arg0, false));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
