/*
 * Java side of a native view model for a client-ID screen. It exposes the ID string, a
 * share-button state as NativeLiveDataBool, a change callback, and three report calls that return
 * nothing. Every call forwards nativePtr and the wrapper through IClientIdViewModelSWIGJNI. Its
 * lifetime ends in dispose, which runs NativeViewModel's dispose and then release. finalize also
 * calls release, and release zeroes the handle so only the first call can free the native object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;

import common.NativeViewModel;

public class ClientIdViewModelNative extends NativeViewModel {
  public transient long nativePtr;
  public transient boolean ownsMemory;

  public ClientIdViewModelNative(long nativePtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    this.nativePtr = nativePtr;
  }

  public void reportShareDialog() {
    IClientIdViewModelSWIGJNI.ClientIdViewModelNative_reportShareDialog(this.nativePtr, this);
  }

  public void reportScreenView() {
    IClientIdViewModelSWIGJNI.ClientIdViewModelNative_reportScreenView(this.nativePtr, this);
  }

  @Override
  public void finalize() {
    release();
  }

  public void reportTutorialSession() {
    IClientIdViewModelSWIGJNI.ClientIdViewModelNative_reportTutorialSession(this.nativePtr, this);
  }

  @Override
  public void dispose() {
    // Base cleanup runs first, while the native object still exists; release comes after.
    super.dispose();
    release();
  }

  // Frees the native view model if this wrapper owns it.
  public synchronized void release() {
    long cPtr = this.nativePtr;
    if (cPtr != 0) {
      if (this.ownsMemory) {
        this.ownsMemory = false;
        IClientIdViewModelSWIGJNI.delete_ClientIdViewModelNative(cPtr);
      }
      this.nativePtr = 0;
    }
  }

  public NativeLiveDataBool getShareButtonState() {
    // The live-data wrapper is built with ownership false, so disposing of it does not free the
    // native object behind it.
    return new NativeLiveDataBool(IClientIdViewModelSWIGJNI.ClientIdViewModelNative_getShareButtonEnabledState(this.nativePtr, this), false);
  }

  public String getTeamViewerId() {
    return IClientIdViewModelSWIGJNI.ClientIdViewModelNative_getTeamViewerId(this.nativePtr, this);
  }

  public void registerForChanges(IIntSignalCallback iIntSignalCallback) {
    // Passes both the callback's handle and the callback object to native code.
    IClientIdViewModelSWIGJNI.ClientIdViewModelNative_registerForChanges(this.nativePtr, this, IIntSignalCallback.getCPtr(iIntSignalCallback), iIntSignalCallback);
  }
}
