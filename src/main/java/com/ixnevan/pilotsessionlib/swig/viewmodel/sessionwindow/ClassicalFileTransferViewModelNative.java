/*
 * Ties a native file-transfer view model to the Android ViewModel lifecycle. onCleared and
 * finalize both call delete, which frees the object only while owned and then zeroes the address,
 * so it runs safely twice.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.ViewModel;

public final class ClassicalFileTransferViewModelNative extends ViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  @Override
  @SuppressWarnings("deprecation")
  public final void finalize() {
    delete();
  }

  @Override
  public final void onCleared() {
    delete();
  }

  public final synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IClassicalFileTransferViewModelSWIGJNI.delete_ClassicalFileTransferViewModelNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
