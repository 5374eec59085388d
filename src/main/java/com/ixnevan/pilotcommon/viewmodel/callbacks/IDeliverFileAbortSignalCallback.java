/*
 * Holds the Java side of a native abort callback: the no-argument constructor creates the native
 * object, takes ownership of it and connects this instance, so native calls arrive at
 * PerformCallback, which hands the reason to the subclass's OnCallback. The pointer and ownership
 * flag decide whether delete frees native memory; delete, finalize and swigDirectorDisconnect all
 * lead there.
 */
package com.ixnevan.pilotcommon.viewmodel.callbacks;

import common.Logger;

public abstract class IDeliverFileAbortSignalCallback {
  public transient long swigCPtr;
  /**
   * When true, delete frees the native object; when false, delete only drops the Java reference to
   * it.
   */
  public transient boolean swigCMemOwn;

  public IDeliverFileAbortSignalCallback(long cPtr,  boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDeliverFileAbortSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throwables from OnCallback go to Logger.error and are rethrown unchanged.
   */
  public void PerformCallback(AbortReason reason) {
    try {
      OnCallback(reason);
    }
    catch(Throwable e) {
      Logger.error("IDeliverFileAbortSignalCallback", e);
      throw e;
    }
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete and the pointer is zeroed after it, so a
        // second call, such as from finalize, does nothing.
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

  public abstract void OnCallback(AbortReason reason);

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

  public IDeliverFileAbortSignalCallback() {
    this(IDeliverFileAbortSignalCallbackSWIGJNI.new_IDeliverFileAbortSignalCallback(), true);
    IDeliverFileAbortSignalCallbackSWIGJNI.IDeliverFileAbortSignalCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
