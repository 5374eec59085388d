/*
 * Java wrapper around a native list-change-signal callback held as a raw pointer, with the base
 * class receiving the upcast pointer. The ownership flag decides whether delete frees the native
 * object.
 */
package com.ixnevan.commonviewmodel.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class IListChangeSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IListChangeSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IListChangeSignalCallbackSWIGJNI.IListChangeSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IListChangeSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(IListChangeSignalCallback obj) {
    if (obj != null) {
      // Releasing an unowned pointer throws, because this wrapper cannot give away memory it does
      // not own; a null wrapper yields 0.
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
    // Once the pointer is zeroed, a repeated delete, such as finalize after an explicit delete,
    // skips the native free.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IListChangeSignalCallbackSWIGJNI.delete_IListChangeSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
