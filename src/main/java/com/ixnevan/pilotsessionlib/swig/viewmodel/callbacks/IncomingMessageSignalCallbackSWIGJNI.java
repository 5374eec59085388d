package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;


/**
 * Native entry points of the abstract IncomingMessageSignalCallback: dispatch, upcast and destruction by raw pointer.
 */
public class IncomingMessageSignalCallbackSWIGJNI {
  public final static native void IncomingMessageSignalCallback_OnCallback(long jarg1, IncomingMessageSignalCallback jarg1_, long jarg2, IncomingChatMessage jarg2_);
  public final static native long IncomingMessageSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IncomingMessageSignalCallback(long jarg1);
}
