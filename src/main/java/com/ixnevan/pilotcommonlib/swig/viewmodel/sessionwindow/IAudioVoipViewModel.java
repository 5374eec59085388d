/*
 * Wraps a native audio view model, exposing the microphone muted state and letting the caller set
 * it. release deletes the native object only when this wrapper owns it, and finalize calls
 * release.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;

public class IAudioVoipViewModel {
  public transient long cPtr;
  public transient boolean cMemOwn;

  public IAudioVoipViewModel(long cPtr, boolean cMemoryOwn)
  {
    this.cMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  public NativeLiveDataBool isMicMuted() {
    // Each call builds a new NativeLiveDataBool wrapper, so repeated calls give distinct Java
    // objects.
    return new NativeLiveDataBool(IAudioVoipViewModelSWIGJNI.IAudioVoipViewModel_IsMicMuted(this.cPtr, this), false);
  }

  public void setMicMuted(boolean jarg1)
  {
    IAudioVoipViewModelSWIGJNI.IAudioVoipViewModel_setMicMuted(this.cPtr, this, jarg1);
  }

  // Deletes the native object if this wrapper owns it.
  public synchronized void release()
  {
    if (this.cPtr != 0L)
    {
      if (this.cMemOwn)
      {
        this.cMemOwn = false;
        IAudioVoipViewModelSWIGJNI.delete_IAudioVoipViewModel(this.cPtr);
      }
      this.cPtr = 0L;
    }
  }

  @Override
  public void finalize()
  {
    release();
  }
}
