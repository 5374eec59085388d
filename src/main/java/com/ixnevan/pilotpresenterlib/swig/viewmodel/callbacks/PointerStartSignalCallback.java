/*
 * Abstract callback that receives PointerStartData in OnCallback, built on SignalCallbackBase. It
 * keeps its own address while the base gets the upcast one.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;


public abstract class PointerStartSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public PointerStartSignalCallback(long cPtr, boolean cMemoryOwn) {
    // cPtr must already be this class's native type, and the upcast converts it for the base.
    super(PointerStartSignalCallbackSWIGJNI.PointerStartSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointerStartSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(PointerStartSignalCallback obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // A zero address means the object is already deleted, so repeated calls, including from
    // finalize, only forward to the base.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointerStartSignalCallbackSWIGJNI.delete_PointerStartSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Always reached, once this level's address is zero.
    super.delete();
  }

  public abstract void OnCallback(PointerStartData data);

}
