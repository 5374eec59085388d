/*
 * Native calls used by GifInfoSignalCallback for dispatch, upcasting to the base pointer, and
 * deletion. Each takes the raw pointer first.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class GifInfoSignalCallbackSWIGJNI {
  public final static native void GifInfoSignalCallback_OnCallback(long callbackPtr, GifInfoSignalCallback callback, long descriptionPtr, GifDescription description);
  public final static native long GifInfoSignalCallback_SWIGUpcast(long callbackPtr);
  public final static native void delete_GifInfoSignalCallback(long callbackPtr);
}
