package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of the abstract UnsignedIntSignalCallback: dispatch, upcast and destruction by raw pointer.
 */
public class UnsignedIntSignalCallbackSWIGJNI {
  public final static native void UnsignedIntSignalCallback_OnCallback(long jarg1, UnsignedIntSignalCallback jarg1_, long jarg2);
  public final static native long UnsignedIntSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_UnsignedIntSignalCallback(long jarg1);
}
