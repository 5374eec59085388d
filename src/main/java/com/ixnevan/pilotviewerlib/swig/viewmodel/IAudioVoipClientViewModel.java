/*
 * Wraps a native voice-call model in an Android ViewModel that exposes microphone mute state. The
 * state can be read as live data and set directly. Native memory is freed on onCleared or finalize
 * through the idempotent delete.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import androidx.lifecycle.ViewModel;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;


public class IAudioVoipClientViewModel extends ViewModel {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;

  public IAudioVoipClientViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAudioVoipClientViewModelSWIGJNI.delete_IAudioVoipClientViewModel(swigCPtr);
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

  public NativeLiveDataBool isMicMuted() {
    // Each call builds a new NativeLiveDataBool around the handle that the native call returns. It
    // passes false in the position these wrappers use for memory ownership.
    return new NativeLiveDataBool(IAudioVoipClientViewModelSWIGJNI.IAudioVoipClientViewModel_IsMicMuted(swigCPtr, this), false);
  }

  public void setMicMuted(boolean micMuted) {
    // Sends the new mute state straight to the native model.
    IAudioVoipClientViewModelSWIGJNI.IAudioVoipClientViewModel_SetMicMuted(swigCPtr, this, micMuted);
  }
}
