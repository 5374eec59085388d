/*
 * Wraps a native view model for an intro screen, with report calls for opened and closed. dispose
 * runs the base dispose and then release, and finalize calls release too. Because release zeroes
 * nativePtr, only the first call can delete the native object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import common.NativeViewModel;

public class IIntroViewModel extends NativeViewModel {
  public transient long nativePtr;
  public transient boolean ownsMemory;

  public IIntroViewModel(long nativePtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    this.nativePtr = nativePtr;
  }

  @Override
  public void finalize() {
    release();
  }

  @Override
  public void dispose() {
    super.dispose();
    release();
  }

  public void reportIntroClosed() {
    IIntroViewModelSWIGJNI.IIntroViewModel_ReportIntroClosed(this.nativePtr, this);
  }

  public void reportIntroOpened() {
    IIntroViewModelSWIGJNI.IIntroViewModel_ReportIntroOpened(this.nativePtr, this);
  }

  /**
   * Synchronized so that dispose and the finalizer cannot both delete the same pointer.
   */
  public synchronized void release() {
    long cPtr = this.nativePtr;
    if (cPtr != 0) {
      if (this.ownsMemory) {
        this.ownsMemory = false;
        IIntroViewModelSWIGJNI.delete_IIntroViewModel(cPtr);
      }
      this.nativePtr = 0;
    }
  }
}
