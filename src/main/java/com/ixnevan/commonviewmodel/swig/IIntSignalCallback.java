/*
 * Java wrapper around a native int-signal callback, addressed by a raw pointer. The constructor
 * gives the base the upcast pointer and keeps the raw one, and delete and swigRelease decide
 * whether the native object is freed here or handed off.
 */
package com.ixnevan.commonviewmodel.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class IIntSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IIntSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IIntSignalCallbackSWIGJNI.IIntSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IIntSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(IIntSignalCallback obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      long ptr = obj.swigCPtr;
      // Ownership is cleared before delete, so the native object is not freed here and the caller
      // now owns the returned pointer.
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
        IIntSignalCallbackSWIGJNI.delete_IIntSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
