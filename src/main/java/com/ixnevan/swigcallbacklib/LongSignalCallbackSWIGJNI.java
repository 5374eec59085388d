package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of the abstract LongSignalCallback: dispatch, upcast and destruction by raw pointer.
 */
public class LongSignalCallbackSWIGJNI {
  public final static native void LongSignalCallback_OnCallback(long jarg1, LongSignalCallback jarg1_, long jarg2);
  public final static native long LongSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_LongSignalCallback(long jarg1);
}
