/*
 * Declares JNI calls that register an ISelectedMarkerDataUpdateSignalCallback for selected-marker
 * updates and free the native object. Each is declared once for MarkerDataViewModelNative and once
 * for IMarkerDataViewModel. Each register call passes the callback as a native address and as a
 * Java object.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ISelectedMarkerDataUpdateSignalCallback;

public abstract class IMarkerDataViewModelSWIGJNI {
  @SuppressWarnings("unused")
  public static final native void MarkerDataViewModelNative_registerForSelectedMarkerText(long jarg1, MarkerDataViewModelNative jarg1_, long jarg2, ISelectedMarkerDataUpdateSignalCallback signalCallback_obj);
  @SuppressWarnings("unused")
  public static final native void delete_MarkerDataViewModelNative(long jarg1);
  public final static native void delete_IMarkerDataViewModel(long jarg1);
  public final static native void IMarkerDataViewModel_registerForSelectedMarkerText(long jarg1, IMarkerDataViewModel jarg1_, long jarg2, ISelectedMarkerDataUpdateSignalCallback jarg2_);
}
