/*
 * Wraps a native request-server callback that derives from SignalCallbackBase: native code calls
 * PerformCallback with a ResultCode, which reaches the abstract OnCallback, and failures are
 * logged and rethrown. This class keeps the derived native pointer while the base class gets an
 * upcast one; the swigCMemOwn flag used here is inherited.
 */
package com.ixnevan.pilotcommon.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import common.Logger;

public abstract class IPilotSessionRequestServerSignalCallback extends SignalCallbackBase {
  public transient long swigCPtr;

  public IPilotSessionRequestServerSignalCallback(long cPtr,  boolean cMemoryOwn) {
    // The native upcast converts the pointer to the base type's address before it goes to
    // SignalCallbackBase, while this class stores the unconverted one.
    super(IPilotSessionRequestServerSignalCallbackSWIGJNI.IPilotSessionRequestServerSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IPilotSessionRequestServerSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throwables from OnCallback go to Logger.error and are rethrown unchanged.
   */
  public void PerformCallback(ResultCode result) {
    try {
      OnCallback(result);
    }
    catch(Throwable e) {
      Logger.error("IPilotSessionRequestServerSignalCallback", e);
      throw e;
    }
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IPilotSessionRequestServerSignalCallbackSWIGJNI.delete_IPilotSessionRequestServerSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this class has handled its own pointer, so when that pointer was non-zero the
    // shared swigCMemOwn flag is already false as the base clean-up starts.
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  public abstract void OnCallback(ResultCode result);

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

  public IPilotSessionRequestServerSignalCallback() {
    this(IPilotSessionRequestServerSignalCallbackSWIGJNI.new_IPilotSessionRequestServerSignalCallback(), true);
    IPilotSessionRequestServerSignalCallbackSWIGJNI.IPilotSessionRequestServerSignalCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
