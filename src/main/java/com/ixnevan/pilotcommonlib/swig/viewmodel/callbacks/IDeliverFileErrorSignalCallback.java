/*
 * Base for Java handlers that receive error notifications from native code. PerformCallback hands
 * the decoded ErrorReason to the subclass's OnCallback. Each instance holds a native pointer and a
 * flag saying whether Java owns the native object. delete frees that object only while it is
 * owned, and finalize calls delete.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks;

import common.Logger;

public abstract class IDeliverFileErrorSignalCallback {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public IDeliverFileErrorSignalCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(IDeliverFileErrorSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("unused")
  public void PerformCallback(ErrorReason reason) {
    try {
      OnCallback(reason);
    } catch (Throwable t) {
      Logger.error("IDeliverFileErrorSignalCallback", t);
      // A failure in the handler is logged under the class name and then rethrown, so it is not
      // swallowed.
      throw t;
    }
  }
  
  public abstract void OnCallback(ErrorReason reason);
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native object is freed and the pointer is zeroed
        // afterwards, so a second call to delete does nothing.
        swigCMemOwn = false;
        IDeliverFileErrorSignalCallbackSWIGJNI.delete_IDeliverFileErrorSignalCallback(swigCPtr);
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
    IDeliverFileErrorSignalCallbackSWIGJNI.IDeliverFileErrorSignalCallback_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IDeliverFileErrorSignalCallbackSWIGJNI.IDeliverFileErrorSignalCallback_change_ownership(this, swigCPtr, true);
  }
  
  @SuppressWarnings("deprecation")
  public IDeliverFileErrorSignalCallback() {
    this(IDeliverFileErrorSignalCallbackSWIGJNI.new_IDeliverFileErrorSignalCallback(), true);
    // Registers this object with the native side right after creating and owning it, passing true
    // for both mem_own and weak_global.
    IDeliverFileErrorSignalCallbackSWIGJNI.IDeliverFileErrorSignalCallback_director_connect(this, swigCPtr, true, true);
  }
  
}
