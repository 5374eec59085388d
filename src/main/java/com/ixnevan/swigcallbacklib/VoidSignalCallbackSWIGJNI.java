package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of the abstract VoidSignalCallback: dispatch, upcast and destruction by raw pointer.
 */
public class VoidSignalCallbackSWIGJNI {
  public final static native void VoidSignalCallback_OnCallback(long jarg1, VoidSignalCallback jarg1_);
  public final static native long VoidSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_VoidSignalCallback(long jarg1);
}
