/*
 * Java-side login-state callback backed by a native peer object through JNI. Subclasses implement
 * OnLoginStateChanged, and PerformLoginStateChanged calls it, passing any throwable to
 * Logger.error before rethrowing. The no-arg constructor allocates a native peer owned by this
 * object and connects it as a director bound to this instance. delete frees that peer only while
 * swigCMemOwn is true. swigReleaseOwnership and swigTakeOwnership move ownership to or from the
 * native side.
 */
package com.ixnevan.commonviewmodel.swig;

import common.Logger;

public abstract class AccountLoginStateChangedSignalCallback extends IAccountLoginStateChangedSignalCallback {
  private transient long swigCPtr;

  public AccountLoginStateChangedSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer converted by the upcast call, while this class keeps the
    // unconverted cPtr for its own JNI calls.
    super(AccountLoginStateChangedSignalCallbackSWIGJNI.
 AccountLoginStateChangedSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(AccountLoginStateChangedSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the native pointer and leaves this object detached. Ownership is cleared before
   * delete, so delete zeroes the pointer without freeing the peer. A null argument returns 0.
   */
  public static long swigRelease(AccountLoginStateChangedSignalCallback obj) {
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

  public void PerformLoginStateChanged(LoginState newState)
  {
    try
    {
      OnLoginStateChanged(newState);
    } catch (Throwable e) {
      // The throwable goes to Logger.error and is then rethrown unchanged, so the caller still sees the
      // failure.
      Logger.error("AccountLoginStateChangedSignalCallback", e);
      throw e;
    }
  }

  public abstract void OnLoginStateChanged(LoginState newState);

  /**
   * Repeat calls are harmless: after the first call swigCPtr is 0, so later calls only reach
   * super.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AccountLoginStateChangedSignalCallbackSWIGJNI.delete_AccountLoginStateChangedSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void finalize() {
    delete();
  }

  /**
   * Clearing ownership first means delete only zeroes the pointer and never frees the native peer.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_change_ownership(this, swigCPtr, true);
  }

  public AccountLoginStateChangedSignalCallback() {
    this(AccountLoginStateChangedSignalCallbackSWIGJNI.new_AccountLoginStateChangedSignalCallback(), true);
    // Must follow this(...), because swigCPtr is only set once the chained constructor returns.
    AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_director_connect(this, swigCPtr, true, true);
  }

}
