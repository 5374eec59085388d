/*
 * Holds a native audio view model address and frees it through JNI only when owned. Because delete
 * is synchronized and zeroes the address, a later finalize frees nothing twice.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public final class AudioVoipViewModelNative {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  @Override
  @SuppressWarnings("deprecation")
  public final void finalize() {
    delete();
  }

  public final synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAudioVoipViewModelSWIGJNI.delete_AudioVoipViewModelNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
