/*
 * Wraps a native usage-limitation view model by address and lets callers register a callback for
 * its dialog signal through IUsageLimitationViewModelSWIGJNI. It has no releaseResources, so the
 * native object is freed only by dispose or finalize.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IUsageLimitationViewModel {
  public transient long cPtr;
  public transient boolean cMemOwn;
  
  public IUsageLimitationViewModel(long cPtr, boolean cMemOwn) {
    this.cMemOwn = cMemOwn;
    this.cPtr = cPtr;
  }

  @Override
  public void finalize() {
    dispose();
  }
  
  
  public synchronized void dispose() {
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        IUsageLimitationViewModelSWIGJNI.delete_IUsageLimitationViewModel(cPtr);
      }
      cPtr = 0;
    }
  }
  
  /**
   * The callback goes down both as its native address and as the object itself, which stays
   * reachable for the call.
   */
  public void registerForUsageLimitationDialogSignal(IGenericSignalCallback callback) {
    IUsageLimitationViewModelSWIGJNI.IUsageLimitationViewModel_registerForUsageLimitationDialogSignal(cPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
  }

}
