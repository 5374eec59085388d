/*
 * Java-side callback for a data record, backed by a native peer through JNI. Subclasses implement
 * OnCallback, and PerformCallback forwards an EnforceTFAMasterMessageData to it. The no-arg
 * constructor creates an owned native peer and connects it as a director bound to this instance.
 * delete frees the peer only while this object owns it. The ownership methods let the native side
 * take over or give back responsibility for freeing it.
 */
package com.ixnevan.commonviewmodel.swig;

import common.Logger;

public abstract class EnforceTFAMasterMessageCallback extends IEnforceTFAMasterMessageCallback {
  private transient long swigCPtr;

  /**
   * The upcast pointer goes to the superclass; swigCPtr keeps cPtr unchanged for this class's own
   * JNI calls.
   */
  public EnforceTFAMasterMessageCallback(long cPtr, boolean cMemoryOwn) {
    super(EnforceTFAMasterMessageCallbackSWIGJNI.EnforceTFAMasterMessageCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(EnforceTFAMasterMessageCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A null argument returns 0; an unowned object throws instead of handing out a pointer it may
   * not free.
   */
  public static long swigRelease(EnforceTFAMasterMessageCallback obj) {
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

  /**
   * Native code's entry point for this callback; data is passed straight to OnCallback, and any
   * throwable is rethrown after Logger.error.
   */
  public void PerformCallback(EnforceTFAMasterMessageData data)
  {
    try {
      OnCallback(data);
    } catch (Throwable e) {
      Logger.error("EnforceTFAMasterMessageCallback", e);
      throw e;
    }
  }

  public abstract void OnCallback(EnforceTFAMasterMessageData data);

  /**
   * Frees this class's native peer only when owned, zeroes the pointer so later calls skip it,
   * then always lets the superclass release its part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        EnforceTFAMasterMessageCallbackSWIGJNI.delete_EnforceTFAMasterMessageCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void finalize() {
    delete();
  }

  /**
   * Ownership is dropped first, so the native peer is left alive and only the Java side is
   * detached.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    EnforceTFAMasterMessageCallbackSWIGJNI.EnforceTFAMasterMessageCallback_change_ownership(this, swigCPtr, false);
  }

  /**
   * Sets the Java flag and tells native code, so a later delete will free the peer.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    EnforceTFAMasterMessageCallbackSWIGJNI.EnforceTFAMasterMessageCallback_change_ownership(this, swigCPtr, true);
  }

  public EnforceTFAMasterMessageCallback() {
    this(EnforceTFAMasterMessageCallbackSWIGJNI.new_EnforceTFAMasterMessageCallback(), true);
    // Relies on swigCPtr being set by this(...) just above.
    EnforceTFAMasterMessageCallbackSWIGJNI.EnforceTFAMasterMessageCallback_director_connect(this, swigCPtr, true, true);
  }

}
