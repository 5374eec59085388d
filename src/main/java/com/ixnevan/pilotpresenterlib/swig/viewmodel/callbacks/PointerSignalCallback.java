/*
 * Abstract callback that receives PointerData in OnCallback, layered on SignalCallbackBase. The
 * base gets the upcast form of cPtr, while this class keeps the original for its own delete.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;


public abstract class PointerSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public PointerSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(PointerSignalCallbackSWIGJNI.PointerSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointerSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws for a wrapper that does not own its native object; otherwise it returns the address
   * after delete has zeroed this level's copy.
   */
  public static long swigRelease(PointerSignalCallback obj) {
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
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointerSignalCallbackSWIGJNI.delete_PointerSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Called even when nothing was freed here, so every level gets to zero its own address.
    super.delete();
  }

  public abstract void OnCallback(PointerData data);

}
