package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Upcast converts this type's pointer into a SignalCallbackBase pointer for the base class.
 */
public class MarkerDataChangesSignalCallbackSWIGJNI {
  public final static native long MarkerDataChangesSignalCallback_SWIGUpcast(long jarg1);
  public final static native void MarkerDataChangesSignalCallback_OnCallback(long jarg1, MarkerDataChangesSignalCallback jarg1_, long jarg2, MarkerDataChanges jarg2_);
  public final static native void delete_MarkerDataChangesSignalCallback(long jarg1);
}
