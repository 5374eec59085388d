/*
 * Wraps a native support-messages model in an Android ViewModel. Java listeners register for two
 * integer-valued signals: lost connections and the app moving to the background. Native memory is
 * released through delete when the lifecycle clears the ViewModel or the object is finalized.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import androidx.lifecycle.ViewModel;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;


public class ISupportMessagesClientViewModel extends ViewModel {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;

  public ISupportMessagesClientViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ISupportMessagesClientViewModelSWIGJNI.delete_ISupportMessagesClientViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public void onCleared() {
    super.onCleared();
    delete();
  }

  public void registerForConnectionLost(IIntSignalCallback closeReasonCallback) {
    // The listener's native pointer and the Java object are passed together; the int it receives
    // is a close reason.
    ISupportMessagesClientViewModelSWIGJNI.ISupportMessagesClientViewModel_RegisterForConnectionLost(swigCPtr, this, IIntSignalCallback.getCPtr(closeReasonCallback), closeReasonCallback);
  }

  public void registerForAppInBackground(IIntSignalCallback messageCallback) {
    // Same registration pattern, for the app-in-background signal.
    ISupportMessagesClientViewModelSWIGJNI.ISupportMessagesClientViewModel_RegisterForAppInBackground(swigCPtr, this, IIntSignalCallback.getCPtr(messageCallback), messageCallback);
  }
}
