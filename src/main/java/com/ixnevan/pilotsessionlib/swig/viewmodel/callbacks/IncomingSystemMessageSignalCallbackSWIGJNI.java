package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;


/**
 * Native entry points of the abstract IncomingSystemMessageSignalCallback: dispatch, upcast and destruction by raw pointer.
 */
public class IncomingSystemMessageSignalCallbackSWIGJNI {
  public final static native void IncomingSystemMessageSignalCallback_OnCallback(long jarg1, IncomingSystemMessageSignalCallback jarg1_, String jarg2);
  public final static native long IncomingSystemMessageSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IncomingSystemMessageSignalCallback(long jarg1);
}
