/*
 * View-model wrapper around a native marker-data object that registers a callback for updates to
 * the selected marker's text. Clearing the view model runs the base clearing and then release,
 * which deletes the native object only if this wrapper owns it; finalize calls release as a
 * fallback.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ISelectedMarkerDataUpdateSignalCallback;

import common.BaseViewModel;

public class IMarkerDataViewModel extends BaseViewModel
{
  public transient long cPtr;
  public transient boolean cMemOwn;

  public IMarkerDataViewModel(long cPtr, boolean cMemoryOwn)
  {
    this.cMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  @Override
  public void onCleared()
  {
    super.onCleared();
    release();
  }

  // Deletes the native object if this wrapper owns it.
  public synchronized void release()
  {
    if (this.cPtr != 0L)
    {
      if (this.cMemOwn)
      {
        this.cMemOwn = false;
        IMarkerDataViewModelSWIGJNI.delete_IMarkerDataViewModel(this.cPtr);
      }
      this.cPtr = 0L;
    }
  }

  public void registerForSelectedMarkerText(ISelectedMarkerDataUpdateSignalCallback jarg1_)
  {
    // Passes both the callback's handle and the callback object to the native side.
    IMarkerDataViewModelSWIGJNI.IMarkerDataViewModel_registerForSelectedMarkerText(this.cPtr, this, ISelectedMarkerDataUpdateSignalCallback.getCPtr(jarg1_), jarg1_);
  }

  @Override
  public void finalize()
  {
    release();
  }
}
