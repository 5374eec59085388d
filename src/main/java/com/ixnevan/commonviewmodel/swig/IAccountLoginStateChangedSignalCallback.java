/*
 * Base Java wrapper for a native login-state callback type, holding its own pointer alongside the
 * one given to SignalCallbackBase. It declares no callback methods and only manages the native
 * pointer. delete frees the pointer when owned and always forwards to the superclass's delete.
 */
package com.ixnevan.commonviewmodel.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class IAccountLoginStateChangedSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IAccountLoginStateChangedSignalCallback(long cPtr, boolean cMemoryOwn) {
    // SignalCallbackBase gets the upcast pointer; swigCPtr keeps the original for this type's
    // delete call.
    super(IAccountLoginStateChangedSignalCallbackSWIGJNI.IAccountLoginStateChangedSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IAccountLoginStateChangedSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(IAccountLoginStateChangedSignalCallback obj) {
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
        IAccountLoginStateChangedSignalCallbackSWIGJNI.delete_IAccountLoginStateChangedSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
