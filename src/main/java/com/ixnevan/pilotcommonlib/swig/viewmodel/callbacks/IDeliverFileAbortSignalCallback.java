/*
 * Base for Java handlers that receive abort notifications from native code. PerformCallback hands
 * the decoded AbortReason to the subclass's OnCallback. Each instance holds a native pointer and a
 * flag saying whether Java owns the native object. delete frees that object only while it is
 * owned, and finalize calls delete.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks;

import common.Logger;

public abstract class IDeliverFileAbortSignalCallback {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public IDeliverFileAbortSignalCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(IDeliverFileAbortSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("unused")
  public void PerformCallback(AbortReason reason) {
    try {
      OnCallback(reason);
    } catch (Throwable t) {
      Logger.error("IDeliverFileAbortSignalCallback", t);
      // A failure in the handler is logged under the class name and then rethrown, so it is not
      // swallowed.
      throw t;
    }
  }
  
  public abstract void OnCallback(AbortReason reason);
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native object is freed and the pointer is zeroed
        // afterwards, so a second call to delete does nothing.
        swigCMemOwn = false;
        IDeliverFileAbortSignalCallbackSWIGJNI.delete_IDeliverFileAbortSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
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
    IDeliverFileAbortSignalCallbackSWIGJNI.IDeliverFileAbortSignalCallback_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IDeliverFileAbortSignalCallbackSWIGJNI.IDeliverFileAbortSignalCallback_change_ownership(this, swigCPtr, true);
  }
  
  @SuppressWarnings("deprecation")
  public IDeliverFileAbortSignalCallback() {
    this(IDeliverFileAbortSignalCallbackSWIGJNI.new_IDeliverFileAbortSignalCallback(), true);
    // Registers this object with the native side right after creating and owning it, passing true
    // for both mem_own and weak_global.
    IDeliverFileAbortSignalCallbackSWIGJNI.IDeliverFileAbortSignalCallback_director_connect(this, swigCPtr, true, true);
  }
  
}
