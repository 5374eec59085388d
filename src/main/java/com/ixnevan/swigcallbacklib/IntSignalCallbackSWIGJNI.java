package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of the abstract IntSignalCallback: dispatch, upcast and destruction by raw pointer.
 */
public class IntSignalCallbackSWIGJNI {
  public final static native void IntSignalCallback_OnCallback(long jarg1, IntSignalCallback jarg1_, int jarg2);
  public final static native long IntSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IntSignalCallback(long jarg1);
}
