/*
 * Declares the native calls for SelectMarkerSignalCallback: delete, OnCallback with a raw marker
 * pointer, and upcast of its pointer to the base type.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class SelectMarkerSignalCallbackSWIGJNI {
  public final static native void delete_SelectMarkerSignalCallback(long jarg1);
  public final static native void SelectMarkerSignalCallback_OnCallback(long jarg1, SelectMarkerSignalCallback jarg1_, long jarg2, SelectMarker arg);
  public final static native long SelectMarkerSignalCallback_SWIGUpcast(long jarg1);
}
