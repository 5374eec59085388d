package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of the abstract VoidResultCallback: dispatch, upcast and destruction by raw pointer.
 */
public class VoidResultCallbackSWIGJNI {
  public final static native void VoidResultCallback_OnSuccess(long jarg1, VoidResultCallback jarg1_);
  public final static native void VoidResultCallback_OnError(long jarg1, VoidResultCallback jarg1_);
  public final static native long VoidResultCallback_SWIGUpcast(long jarg1);
  public final static native void delete_VoidResultCallback(long jarg1);
}
