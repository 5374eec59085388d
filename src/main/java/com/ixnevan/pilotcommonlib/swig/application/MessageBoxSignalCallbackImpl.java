/*
 * Abstract base for Java code that handles message box signals raised by native code. The
 * no-argument constructor creates a native director object, owns it and connects it to this Java
 * instance. Native code then reaches PerformCallback through the static SwigDirector method in
 * MessageBoxSignalCallbackImplSWIGJNI, which runs OnCallback. Ownership can be handed to or taken
 * back from native code, and delete walks up the wrapper classes, clearing each level's pointer.
 */
package com.ixnevan.pilotcommonlib.swig.application;

import common.Logger;

public abstract class MessageBoxSignalCallbackImpl extends MessageBoxSignalCallback {
  /**
   * Pointer to the most derived native object; the parent classes hold upcast copies.
   */
  private transient long swigCPtr;
  
  public MessageBoxSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(MessageBoxSignalCallbackImplSWIGJNI.MessageBoxSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }
  
  public static long getCPtr(MessageBoxSignalCallbackImpl obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  @Override
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        MessageBoxSignalCallbackImplSWIGJNI.delete_MessageBoxSignalCallbackImpl(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  // Called from native code; logs and rethrows anything the callback throws
  public void PerformCallback(MessageBoxData item) {
    try {
      OnCallback(item);
    } catch (Throwable e) {
      // Tagged with the runtime class's simple name, so each subclass logs under its own name.
      String tag = (getClass().getSimpleName());
      Logger.error(tag, e);
      // Rethrowing after logging keeps the failure visible to the caller.
      throw e;
    } 
  }
  
  public MessageBoxSignalCallbackImpl() {
    this(MessageBoxSignalCallbackImplSWIGJNI.new_MessageBoxSignalCallbackImpl(), true);
    // Connects only after the native object exists and swigCPtr is set; true is passed for both
    // memoryOwn and weakGlobal.
    MessageBoxSignalCallbackImplSWIGJNI.MessageBoxSignalCallbackImpl_director_connect(this, this.swigCPtr, true, true);
  }
  
  /**
   * Ownership is cleared first, so delete forgets the pointers without freeing the native object.
   */
  public void swigDirectorDisconnect() {
    this.swigCMemOwn = false;
    delete();
  }
  
  /**
   * Hands the native object to native code, so delete and finalize no longer free it.
   */
  public void swigReleaseOwnership() {
    this.swigCMemOwn = false;
    MessageBoxSignalCallbackImplSWIGJNI.MessageBoxSignalCallbackImpl_change_ownership(this, this.swigCPtr, false);
  }
  
  /**
   * Takes the native object back, so delete and finalize will free it again.
   */
  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    MessageBoxSignalCallbackImplSWIGJNI.MessageBoxSignalCallbackImpl_change_ownership(this, this.swigCPtr, true);
  }
}
