package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of the abstract StringSignalCallback: dispatch, upcast and destruction by raw pointer.
 */
public class StringSignalCallbackSWIGJNI {
  public final static native void StringSignalCallback_OnCallback(long jarg1, StringSignalCallback jarg1_, String jarg2);
  public final static native long StringSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_StringSignalCallback(long jarg1);
}
