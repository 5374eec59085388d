/*
 * Wraps a native view model that accepts requests for outgoing connections. dispose runs the base
 * dispose and then release, and finalize calls release too. Because release zeroes nativePtr, only
 * the first call can delete the native object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import common.NativeViewModel;

public class IOutgoingConnectionViewModel extends NativeViewModel {
  public transient long nativePtr;
  public transient boolean ownsMemory;

  public IOutgoingConnectionViewModel(long nativePtr, boolean ownsMemory) {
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

  /**
   * The target string and the flag are passed to native code unchanged; their meaning is decided
   * there.
   */
  public void requestOutgoingConnection(String connectionTarget, boolean flag) {
    IOutgoingConnectionViewModelSWIGJNI.IOutgoingConnectionViewModel_RequestOutgoingConnection(this.nativePtr, this, connectionTarget, flag);
  }

  /**
   * Synchronized and zeroes the handle, so a second call, or a later request, sees 0.
   */
  public synchronized void release() {
    long cPtr = this.nativePtr;
    if (cPtr != 0) {
      if (this.ownsMemory) {
        this.ownsMemory = false;
        IOutgoingConnectionViewModelSWIGJNI.delete_IOutgoingConnectionViewModel(cPtr);
      }
      this.nativePtr = 0;
    }
  }
}
