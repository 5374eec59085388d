/*
 * Base Java wrapper for a native signal-callback type, keeping its own pointer while
 * SignalCallbackBase holds the upcast one. It declares no callback methods and only manages
 * pointer lifetime. delete frees the native object when owned, then zeroes the pointer and calls
 * the superclass's delete.
 */
package com.ixnevan.commonviewmodel.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class IGenericSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IGenericSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IGenericSignalCallbackSWIGJNI.IGenericSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IGenericSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A null argument returns 0 and an unowned object throws; otherwise ownership is cleared so
   * delete leaves the returned pointer alive.
   */
  public static long swigRelease(IGenericSignalCallback obj) {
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
        IGenericSignalCallbackSWIGJNI.delete_IGenericSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
