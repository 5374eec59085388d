/*
 * Ties a native chat view model to the Android ViewModel lifecycle: onCleared and finalize both
 * call delete. delete frees the object only when owned and zeroes the address, so the second call
 * is a no-op.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.ViewModel;

public final class ChatViewModelNative extends ViewModel {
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
        IChatViewModelSWIGJNI.delete_ChatViewModelNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
