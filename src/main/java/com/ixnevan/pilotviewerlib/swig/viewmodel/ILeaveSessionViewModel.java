/*
 * Wraps a native model as an Android ViewModel whose single action ends the current session.
 * Native memory is released when the ViewModel is cleared.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;


import androidx.lifecycle.ViewModel;
public class ILeaveSessionViewModel extends ViewModel {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;

  public ILeaveSessionViewModel(long cPtr, boolean cMemoryOwn) {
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
    // delete sets swigCPtr to 0, so a later finalize does nothing.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILeaveSessionViewModelSWIGJNI.delete_ILeaveSessionViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void leaveSession() {
    ILeaveSessionViewModelSWIGJNI.ILeaveSessionViewModel_leaveSession(swigCPtr, this);
  }
}
