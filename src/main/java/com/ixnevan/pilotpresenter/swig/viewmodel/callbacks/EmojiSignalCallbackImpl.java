/*
 * Base for Java emoji handlers that native code calls back into. The no-argument constructor
 * allocates a native object and connects it to this instance. From then on, native events arrive
 * through PerformCallback, which calls OnCallback. Ownership can be handed back and forth with the
 * native side, and the Java flag is kept in step.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

import common.Logger;

public abstract class EmojiSignalCallbackImpl extends EmojiSignalCallback {
  /**
   * Shadows the parent's swigCPtr: this field holds the Impl address, while the parent keeps the
   * upcast address.
   */
  public transient long swigCPtr;

  public EmojiSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(EmojiSignalCallbackImplSWIGJNI.EmojiSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(EmojiSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        EmojiSignalCallbackImplSWIGJNI.delete_EmojiSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Logs any throwable under the runtime class's simple name and rethrows it, so the failure is
   * recorded and still reaches the caller.
   */
  public void PerformCallback(EmojiDescription d) {
    try {
      OnCallback(d);
    } catch (Throwable e) {
      Logger.error(getClass().getSimpleName(), e);
      throw e;
    }
  }

  public EmojiSignalCallbackImpl() {
    this(EmojiSignalCallbackImplSWIGJNI.new_EmojiSignalCallbackImpl(), true);
    // Must follow the this(...) call because it needs swigCPtr already set; both flags are passed
    // as true, for mem_own and weak_global.
    EmojiSignalCallbackImplSWIGJNI.EmojiSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  /**
   * Clearing ownership first makes delete zero the pointers without freeing the native object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and then tells the native side, so both agree that native code now owns
   * the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    EmojiSignalCallbackImplSWIGJNI.EmojiSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    EmojiSignalCallbackImplSWIGJNI.EmojiSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

}
