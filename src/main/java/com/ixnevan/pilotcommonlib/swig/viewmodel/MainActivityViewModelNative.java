/*
 * Wraps a native main-activity view model and exposes its pending-session-request flag as native
 * live data. release frees the native object once, and only when this wrapper owns it.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;

public class MainActivityViewModelNative {
  public transient long cPtr;
  public transient boolean memOwn;

  public MainActivityViewModelNative(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  public NativeLiveDataBool getHasPendingSessionRequest() {
    // Each call wraps the returned pointer in a new NativeLiveDataBool, passing false as the
    // ownership flag.
    return new NativeLiveDataBool(IMainActivityViewModelSWIGJNI.MainActivityViewModelNative_GetHasPendingSessionRequest(cPtr, this), false);
  }

  public synchronized void release() {
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        IMainActivityViewModelSWIGJNI.delete_MainActivityViewModelNative(cPtr);
      }
      cPtr = 0;
    }
  }

  @Override
  public void finalize() {
    release();
  }
}
