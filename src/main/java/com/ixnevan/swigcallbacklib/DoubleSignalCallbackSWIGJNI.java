package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of the abstract DoubleSignalCallback: dispatch, upcast and destruction by raw pointer.
 */
public class DoubleSignalCallbackSWIGJNI {
  public final static native void DoubleSignalCallback_OnCallback(long jarg1, DoubleSignalCallback jarg1_, double jarg2);
  public final static native long DoubleSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_DoubleSignalCallback(long jarg1);
}
