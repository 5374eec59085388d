/*
 * Java wrapper around a native presenter-handover-signal callback held as a raw pointer. getCPtr
 * exposes the pointer and maps a null wrapper to 0, and the ownership flag inherited from the base
 * decides whether the native object is freed here or handed off.
 */
package com.ixnevan.commonviewmodel.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class IPresenterHandoverSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IPresenterHandoverSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IPresenterHandoverSignalCallbackSWIGJNI.IPresenterHandoverSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IPresenterHandoverSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(IPresenterHandoverSignalCallback obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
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
        IPresenterHandoverSignalCallbackSWIGJNI.delete_IPresenterHandoverSignalCallback(swigCPtr);
      }
      // The pointer is zeroed even when the memory is not owned, so the wrapper no longer refers
      // to the native object after delete.
      swigCPtr = 0;
    }
    super.delete();
  }

}
