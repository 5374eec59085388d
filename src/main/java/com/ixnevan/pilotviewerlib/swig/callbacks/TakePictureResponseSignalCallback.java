package com.ixnevan.pilotviewerlib.swig.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

/**
 * Base of TakePictureResponseSignalCallbackImpl: the native signal callback that hands on a take-picture response. Written from its
 * subclass's calls (the SWIG base stands nowhere in the tree); OnCallback is the subclass's.
 */
public abstract class TakePictureResponseSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public TakePictureResponseSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(TakePictureResponseSignalCallbackSWIGJNI.TakePictureResponseSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TakePictureResponseSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public abstract void OnCallback(TakePictureResponse response);

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TakePictureResponseSignalCallbackSWIGJNI.delete_TakePictureResponseSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
