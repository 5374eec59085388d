/*
 * Proxy for a native free-hand drawing signal callback. OnCallback forwards a drawing point's
 * address and wrapper to native code, and delete frees this level's native object before the base
 * class handles its own.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class FreeHandDrawingSignalCallback extends SignalCallbackBase {
  public transient long swigCPtr;

  public FreeHandDrawingSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(FreeHandDrawingSignalCallbackSWIGJNI.FreeHandDrawingSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    // The base class gets the upcast address, while this class keeps the original one for its own
    // native calls.
    swigCPtr = cPtr;
  }

  public static long getCPtr(FreeHandDrawingSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        FreeHandDrawingSignalCallbackSWIGJNI.delete_FreeHandDrawingSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs whether or not a native delete happened above, so the base wrapper always releases its
    // part.
    super.delete();
  }

  public void OnCallback(FreeHandDrawingData data) {
    FreeHandDrawingSignalCallbackSWIGJNI.FreeHandDrawingSignalCallback_OnCallback(swigCPtr, this, FreeHandDrawingData.getCPtr(data), data);
  }

}
