package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;


public abstract class IncomingSystemMessageSignalCallback extends SignalCallbackBase {
  /**
   * Kept separately from the base class's pointer, which holds the upcast address and may differ.
   */
  private transient long swigCPtr;

  public IncomingSystemMessageSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IncomingSystemMessageSignalCallbackSWIGJNI.IncomingSystemMessageSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IncomingSystemMessageSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller. Returns 0 and logs when this wrapper does not own it.
   */
  public static long swigRelease(IncomingSystemMessageSignalCallback obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        android.util.Log.e(obj.getClass().getSimpleName(), "Cannot release ownership as memory is not owned");
        return 0;
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is cleared before freeing, so a repeated call frees nothing twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IncomingSystemMessageSignalCallbackSWIGJNI.delete_IncomingSystemMessageSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnCallback(String message);

}
