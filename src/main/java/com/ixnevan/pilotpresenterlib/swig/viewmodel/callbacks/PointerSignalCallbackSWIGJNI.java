/*
 * Native functions for PointerSignalCallback that upcast the address, free the object, and invoke
 * OnCallback with a data address and its wrapper.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class PointerSignalCallbackSWIGJNI {
  public final static native long PointerSignalCallback_SWIGUpcast(long cPtr);
  public final static native void delete_PointerSignalCallback(long cPtr);
  public final static native void PointerSignalCallback_OnCallback(long jCallbackLongWrapper, PointerSignalCallback jCallback, long dataPtr, PointerData data);
}
