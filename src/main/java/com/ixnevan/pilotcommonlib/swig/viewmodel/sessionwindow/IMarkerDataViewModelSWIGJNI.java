/*
 * JNI functions for the marker-data view model: deleting it by handle, and registering a
 * selected-marker text callback with the callback's handle and object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ISelectedMarkerDataUpdateSignalCallback;

public class IMarkerDataViewModelSWIGJNI {

  public final static native void delete_IMarkerDataViewModel(long jarg1);
  public final static native void IMarkerDataViewModel_registerForSelectedMarkerText(long jarg1, IMarkerDataViewModel jarg1_, long jarg2, ISelectedMarkerDataUpdateSignalCallback jarg2_);
}
