/*
 * Wraps a native error callback object so Java subclasses can receive ErrorReason values: native
 * code reaches PerformCallback, which calls the abstract OnCallback and logs and rethrows anything
 * it throws. Construction with no arguments allocates and owns the native object and connects this
 * instance to it.
 */
package com.ixnevan.pilotcommon.viewmodel.callbacks;

import common.Logger;

public abstract class IDeliverFileErrorSignalCallback {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IDeliverFileErrorSignalCallback(long cPtr,  boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDeliverFileErrorSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throwables from OnCallback go to Logger.error and are rethrown unchanged.
   */
  public void PerformCallback(ErrorReason reason) {
    try {
      OnCallback(reason);
    }
    catch(Throwable e) {
      Logger.error("IDeliverFileErrorSignalCallback", e);
      throw e;
    }
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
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

  public abstract void OnCallback(ErrorReason reason);

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Ownership changes update the Java flag and the native side together; after a release, delete
   * only zeroes the pointer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IDeliverFileErrorSignalCallbackSWIGJNI.IDeliverFileErrorSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IDeliverFileErrorSignalCallbackSWIGJNI.IDeliverFileErrorSignalCallback_change_ownership(this, swigCPtr, true);
  }

  /**
   * director_connect needs swigCPtr and swigCMemOwn already set, so it must follow the this(...)
   * call that fills them.
   */
  public IDeliverFileErrorSignalCallback() {
    this(IDeliverFileErrorSignalCallbackSWIGJNI.new_IDeliverFileErrorSignalCallback(), true);
    IDeliverFileErrorSignalCallbackSWIGJNI.IDeliverFileErrorSignalCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
