/*
 * Declares the native calls that free a marker-data view model and register a callback for updates
 * to the selected marker's text.
 */
package com.ixnevan.pilotcommon.viewmodel.sessionwindow;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ISelectedMarkerDataUpdateSignalCallback;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IMarkerDataViewModel;

public class IMarkerDataViewModelSWIGJNI {
  public final static native void delete_IMarkerDataViewModel(long jarg1);
  public final static native void IMarkerDataViewModel_registerForSelectedMarkerText(long jarg1, IMarkerDataViewModel jarg1_, long jarg2, ISelectedMarkerDataUpdateSignalCallback jarg2_);
}
