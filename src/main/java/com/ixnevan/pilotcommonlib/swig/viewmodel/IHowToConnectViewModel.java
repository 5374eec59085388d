/*
 * Wraps a native view model for a how-to-connect screen, with report calls for opened and closed.
 * dispose runs the base dispose and then release, and finalize calls release as well. Because
 * release is synchronized and zeroes nativePtr, only the first call can delete the native object.
 * Report calls after that pass 0.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import common.NativeViewModel;

public class IHowToConnectViewModel extends NativeViewModel {
  public transient long nativePtr;
  public transient boolean ownsMemory;

  public IHowToConnectViewModel(long nativePtr, boolean ownsMemory) {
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

  public void reportHowToConnectClosed() {
    IHowToConnectViewModelSWIGJNI.IHowToConnectViewModel_ReportHowToConnectClosed(this.nativePtr, this);
  }

  public void reportHowToConnectOpened() {
    IHowToConnectViewModelSWIGJNI.IHowToConnectViewModel_ReportHowToConnectOpened(this.nativePtr, this);
  }

  /**
   * Deletes the native object only when ownsMemory is set; a non-owning wrapper just drops its
   * handle.
   */
  public synchronized void release() {
    long cPtr = this.nativePtr;
    if (cPtr != 0) {
      if (this.ownsMemory) {
        this.ownsMemory = false;
        IHowToConnectViewModelSWIGJNI.delete_IHowToConnectViewModel(cPtr);
      }
      this.nativePtr = 0;
    }
  }
}
