/*
 * Abstract Java base for native select-marker signal callbacks built on SignalCallbackBase;
 * subclasses supply OnCallback. Its delete frees the native object at this level only when owned,
 * zeroes the pointer, and then always runs the base class delete.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;


public abstract class SelectMarkerSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public SelectMarkerSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The superclass holds the pointer converted by the native upcast, while this class keeps the
    // original for its own native calls.
    super(SelectMarkerSignalCallbackSWIGJNI.SelectMarkerSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SelectMarkerSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SelectMarkerSignalCallback obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SelectMarkerSignalCallbackSWIGJNI.delete_SelectMarkerSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnCallback(SelectMarker arg);

}
