/*
 * Lets a Java subclass receive a native color signal. The no-arg constructor creates a native
 * object that this wrapper owns, then connects it as a director so native calls can reach
 * PerformCallback, which passes the ParticipantColor on to OnCallback. swigCPtr holds the pointer
 * to this derived type, while the superclass is given the upcast pointer. delete, finalize and the
 * ownership methods all work on that pointer and on the inherited ownership flag.
 */
package com.ixnevan.pilottoolbarlib.swig.callbacks;

import common.Logger;

public abstract class MyColorSignalCallbackImpl extends MyColorSignalCallback {
  private transient long swigCPtr;

  public MyColorSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(MyColorSignalCallbackImplSWIGJNI.MyColorSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MyColorSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Any Throwable from OnCallback is logged under the runtime class's simple name and then
   * rethrown unchanged, so the caller still sees the failure.
   */
  public void PerformCallback(ParticipantColor color)
  {
    try
    {
      OnCallback(color);
    }
    catch(Throwable t)
    {
      Logger.error(getClass().getSimpleName(), t);
      throw t;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // The flag is cleared and the pointer zeroed, so a second call from finalize after an explicit
    // delete does nothing here before it chains to super.delete().
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MyColorSignalCallbackImplSWIGJNI.delete_MyColorSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first means delete only drops the pointer and never frees the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MyColorSignalCallbackImplSWIGJNI.MyColorSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MyColorSignalCallbackImplSWIGJNI.MyColorSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public MyColorSignalCallbackImpl() {
    this(MyColorSignalCallbackImplSWIGJNI.new_MyColorSignalCallbackImpl(), true);
    MyColorSignalCallbackImplSWIGJNI.MyColorSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

}
