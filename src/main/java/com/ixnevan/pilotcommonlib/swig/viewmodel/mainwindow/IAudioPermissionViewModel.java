/*
 * Wraps a native audio-permission view model by its address cPtr and forwards onPermissionGranted
 * to IAudioPermissionViewModelSWIGJNI. It is not a BaseViewModel, so the native object is freed
 * only through an explicit dispose or through finalize.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

public class IAudioPermissionViewModel {
  public transient long cPtr;
  public transient boolean cMemOwn;
  
  public IAudioPermissionViewModel(long cPtr, boolean cMemOwn) {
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
        IAudioPermissionViewModelSWIGJNI.delete_IAudioPermissionViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public void onPermissionGranted() {
    IAudioPermissionViewModelSWIGJNI.IAudioPermissionViewModel_onPermissionGranted(cPtr, this);
  }

}
