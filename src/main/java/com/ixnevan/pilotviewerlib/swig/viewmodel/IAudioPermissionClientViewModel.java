/*
 * Exposes a native audio-permission model as an Android ViewModel. Its only operation reports that
 * permission was granted.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;


import androidx.lifecycle.ViewModel;
public class IAudioPermissionClientViewModel extends ViewModel {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;

  public IAudioPermissionClientViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // Releases native memory when the lifecycle clears the ViewModel; finalize is a later
    // fallback, and delete is idempotent.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAudioPermissionClientViewModelSWIGJNI.delete_IAudioPermissionClientViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void notifyPermissionGranted() {
    // Called after the user grants permission; forwards to the native onPermissionGranted.
    IAudioPermissionClientViewModelSWIGJNI.IAudioPermissionClientViewModel_onPermissionGranted(swigCPtr, this);
  }
}
