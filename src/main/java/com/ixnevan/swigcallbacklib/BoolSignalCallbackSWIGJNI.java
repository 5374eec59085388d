package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of the abstract BoolSignalCallback: dispatch, upcast and destruction by raw pointer.
 */
public class BoolSignalCallbackSWIGJNI {
  public final static native void BoolSignalCallback_OnCallback(long jarg1, BoolSignalCallback jarg1_, boolean jarg2);
  public final static native long BoolSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_BoolSignalCallback(long jarg1);
}
