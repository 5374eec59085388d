/*
 * Base for Java handlers of a session server request result, built on SignalCallbackBase.
 * PerformCallback passes the decoded ResultCode to OnCallback, and a failure is logged and
 * rethrown. The class keeps its own native pointer beside the upcast pointer handed to the base
 * class. It uses the inherited ownership flag to decide whether delete frees native memory.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import common.Logger;

public abstract class IPilotSessionRequestServerSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;
  
  public IPilotSessionRequestServerSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted by the upcast call, while this class stores
    // the raw pointer for its own native calls.
    super(IPilotSessionRequestServerSignalCallbackSWIGJNI.IPilotSessionRequestServerSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(IPilotSessionRequestServerSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("unused")
  public void PerformCallback(ResultCode resultCode) {
    try {
      OnCallback(resultCode);
    } catch (Throwable t) {
      Logger.error("IPilotSessionRequestServerSignalCallback", t);
      throw t;
    }
  }
  
  public abstract void OnCallback(ResultCode resultCode);
  
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IPilotSessionRequestServerSignalCallbackSWIGJNI.delete_IPilotSessionRequestServerSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This class's pointer is released first, then the base class clears its own.
    super.delete();
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IPilotSessionRequestServerSignalCallbackSWIGJNI.IPilotSessionRequestServerSignalCallback_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IPilotSessionRequestServerSignalCallbackSWIGJNI.IPilotSessionRequestServerSignalCallback_change_ownership(this, swigCPtr, true);
  }
  
  @SuppressWarnings("deprecation")
  public IPilotSessionRequestServerSignalCallback() {
    this(IPilotSessionRequestServerSignalCallbackSWIGJNI.new_IPilotSessionRequestServerSignalCallback(), true);
    IPilotSessionRequestServerSignalCallbackSWIGJNI.IPilotSessionRequestServerSignalCallback_director_connect(this, swigCPtr, true, true);
  }
  
}
