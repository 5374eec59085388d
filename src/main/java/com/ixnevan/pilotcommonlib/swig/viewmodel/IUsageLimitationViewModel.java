/*
 * Holds a pointer to a native usage-limitation view model and lets callers register an
 * IGenericSignalCallback for its dialog signal, passed as a pointer-and-object pair. release frees
 * the native object once, and only if this wrapper owns it. finalize calls release as a fallback.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IUsageLimitationViewModel {
  public transient long cPtr;
  public transient boolean memOwn;

  public IUsageLimitationViewModel(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  public synchronized void release() {
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        IUsageLimitationViewModelSWIGJNI.delete_IUsageLimitationViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public void registerForUsageLimitationDialogSignal(IGenericSignalCallback usageLimitationDialogCallback) {
    IUsageLimitationViewModelSWIGJNI.IUsageLimitationViewModel_registerForUsageLimitationDialogSignal(cPtr, this, IGenericSignalCallback.getCPtr(usageLimitationDialogCallback), usageLimitationDialogCallback);
  }

  @Override
  public void finalize() {
    release();
  }
}
