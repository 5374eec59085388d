/*
 * Wraps a native callback object that receives a SessionRequestResultCode, with OnCallback left to
 * subclasses. swigCPtr keeps the raw native address while SignalCallbackBase gets the upcast one,
 * and swigCMemOwn decides whether delete() frees native memory.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;


public abstract class SessionRequestResultCodeSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public SessionRequestResultCodeSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(SessionRequestResultCodeSignalCallbackSWIGJNI.SessionRequestResultCodeSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SessionRequestResultCodeSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller: clearing swigCMemOwn before delete() makes delete only zero the
   * pointer, not free it, and the old address is returned; null gives 0, and a wrapper that does
   * not own its memory throws.
   */
  @SuppressWarnings("deprecation")
  public static long swigRelease(SessionRequestResultCodeSignalCallback obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    } else {
      return 0;
    }
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SessionRequestResultCodeSignalCallbackSWIGJNI.delete_SessionRequestResultCodeSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnCallback(SessionRequestResultCode arg0);

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

}
