/*
 * Exposes a native text-recognition state object as an Android ViewModel. The getter and setter
 * forward to native code with the stored pointer, and delete frees the native object once, and
 * only when this wrapper owns it.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import androidx.lifecycle.ViewModel;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.pilotpresenter.swig.viewmodel.ITextRecognitionStateViewModelSWIGJNI;

public class ITextRecognitionStateViewModel extends ViewModel {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;

  public ITextRecognitionStateViewModel(long j, boolean z) {
    this.swigCMemOwn = z;
    this.swigCPtr = j;
  }

  /**
   * Synchronized and repeatable: the ownership flag is cleared before the native free and the
   * pointer is zeroed after it. So onCleared followed by finalize frees the object only once.
   */
  public synchronized void delete() {
    long j = this.swigCPtr;
    if (j != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        ITextRecognitionStateViewModelSWIGJNI.delete_ITextRecognitionStateViewModel(j);
      }
      this.swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public NativeLiveDataBool getTextRecognitionEnabled() {
    // Each call returns a new NativeLiveDataBool over the native pointer, constructed with false
    // in the same (pointer, flag) shape as this class's constructor.
    long ITextRecognitionStateViewModel_GetTextRecognitionEnabled = ITextRecognitionStateViewModelSWIGJNI.ITextRecognitionStateViewModel_GetTextRecognitionEnabled(this.swigCPtr, this);
    return new NativeLiveDataBool(ITextRecognitionStateViewModel_GetTextRecognitionEnabled, false);
  }

  @Override // androidx.lifecycle.ViewModel
  public void onCleared() {
    super.onCleared();
    delete();
  }

  public void setTextRecognitionEnabled(boolean z) {
    ITextRecognitionStateViewModelSWIGJNI.ITextRecognitionStateViewModel_SetTextRecognitionEnabled(this.swigCPtr, this, z);
  }
}
