/*
 * Abstract Java side of a native signal callback that delivers FreeHandDrawingData to OnCallback.
 * It keeps its own native pointer while its SignalCallbackBase part receives the upcast pointer.
 * delete clears this level first and then calls the base delete.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;


public abstract class FreeHandDrawingSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public FreeHandDrawingSignalCallback(long j, boolean bl) {
    // The base is given the upcast address for its own subobject; this class keeps the original j.
    super(FreeHandDrawingSignalCallbackSWIGJNI.FreeHandDrawingSignalCallback_SWIGUpcast(j), bl);
    this.swigCPtr = j;
  }

  public static long getCPtr(FreeHandDrawingSignalCallback object) {
    return object == null ? 0 : object.swigCPtr;
  }

  public static long swigRelease(FreeHandDrawingSignalCallback object) {
    long l = 0;
    if (object != null) {
      if (object.swigCMemOwn) {
        l = object.swigCPtr;
        object.swigCMemOwn = false;
        object.delete();
        return l;
      }
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  public abstract void OnCallback(FreeHandDrawingData data);

  @Override
  public synchronized void delete() {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        FreeHandDrawingSignalCallbackSWIGJNI.delete_FreeHandDrawingSignalCallback(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
    // Chained after this level's cleanup so each class in the hierarchy clears its own pointer.
    super.delete();
  }

  @Override
  public void finalize() {
    this.delete();
  }
}
