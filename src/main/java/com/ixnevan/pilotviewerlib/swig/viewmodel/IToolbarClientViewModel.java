/*
 * Wraps a native toolbar model. Toolbar code registers callbacks for button state and the local
 * color, reads boolean states as NativeLiveDataBool and sets recording. Unlike the other models
 * here it is not an Android ViewModel, so there is no onCleared hook and only delete or finalize
 * releases owned native memory.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.pilottoolbarlib.swig.callbacks.MyColorSignalCallback;
import com.ixnevan.pilotviewerlib.swig.callbacks.IToolbarClientButtonStateSignalCallback;

public class IToolbarClientViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IToolbarClientViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    // Without onCleared, finalize is the only automatic release; an explicit delete frees sooner.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IToolbarClientViewModelSWIGJNI.delete_IToolbarClientViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void registerForButtonStateChanged(IToolbarClientButtonStateSignalCallback buttonStateChangedCallback) {
    // The callback's derived-type pointer is used, matching
    // IToolbarClientButtonStateSignalCallback.getCPtr, which returns 0 for null.
    IToolbarClientViewModelSWIGJNI.IToolbarClientViewModel_RegisterForButtonStateChanged(swigCPtr, this, IToolbarClientButtonStateSignalCallback.getCPtr(buttonStateChangedCallback), buttonStateChangedCallback);
  }

  public NativeLiveDataBool isRecording() {
    // Each state getter wraps a fresh native handle, passing false in the wrappers'
    // memory-ownership position.
    return new NativeLiveDataBool(IToolbarClientViewModelSWIGJNI.IToolbarClientViewModel_IsRecording(swigCPtr, this), false);
  }

  public NativeLiveDataBool micMuted() {
    return new NativeLiveDataBool(IToolbarClientViewModelSWIGJNI.IToolbarClientViewModel_MicMuted(swigCPtr, this), false);
  }

  public NativeLiveDataBool frontFacingCameraRunning() {
    return new NativeLiveDataBool(IToolbarClientViewModelSWIGJNI.IToolbarClientViewModel_FrontFacingCameraRunning(swigCPtr, this), false);
  }

  public void setRecording(boolean value) {
    IToolbarClientViewModelSWIGJNI.IToolbarClientViewModel_SetRecording(swigCPtr, this, value);
  }

  public void registerForMyColor(MyColorSignalCallback callback) {
    // Accepts any MyColorSignalCallback, including MyColorSignalCallbackImpl subclasses, and
    // passes its pointer and Java object.
    IToolbarClientViewModelSWIGJNI.IToolbarClientViewModel_RegisterForMyColor(swigCPtr, this, MyColorSignalCallback.getCPtr(callback), callback);
  }

  public NativeLiveDataBool videoStreamPaused() {
    return new NativeLiveDataBool(IToolbarClientViewModelSWIGJNI.IToolbarClientViewModel_VideoStreamPaused(swigCPtr, this), false);
  }
}
