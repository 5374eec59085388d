/*
 * Wraps a native main-activity view model behind the long handle cPtr and exposes whether a
 * session request is pending. The flag cMemOwn decides whether release deletes the native object
 * or only drops the handle, and finalize calls release as a fallback.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;

public class MainActivityViewModelNative {
  public transient long cPtr;
  public transient boolean cMemOwn;

  public MainActivityViewModelNative(long cPtr, boolean cMemoryOwn)
  {
    this.cMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  public NativeLiveDataBool getHasPendingSessionRequest() {
    // Each call builds a new NativeLiveDataBool wrapper, so repeated calls return distinct Java
    // objects.
    return new NativeLiveDataBool(IMainActivityViewModelSWIGJNI.MainActivityViewModelNative_GetHasPendingSessionRequest(this.cPtr, this), false);
  }

  // Deletes the native object if this wrapper owns it.
  public synchronized void release()
  {
    if (this.cPtr != 0L)
    {
      if (this.cMemOwn)
      {
        // Ownership is cleared before the native delete, so if the delete throws, a later release
        // will not try to delete again.
        this.cMemOwn = false;
        IMainActivityViewModelSWIGJNI.delete_MainActivityViewModelNative(this.cPtr);
      }
      this.cPtr = 0L;
    }
  }

  @Override
  public void finalize()
  {
    release();
  }
}
