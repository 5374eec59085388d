/*
 * Java-side callback, backed by a native peer through JNI, that hands a string id to a subclass.
 * performCallback calls the subclass's onCallback and rethrows any throwable after logging its
 * class. The no-arg constructor allocates an owned native peer and connects it as a director for
 * this instance. delete frees that peer only while swigCMemOwn is true, then zeroes the pointer
 * and releases the superclass's view.
 */
package com.ixnevan.commonviewmodel.swig;

import common.Logger;

public abstract class ConsoleLauncherHelperSignalCallback extends IConsoleLauncherHelperSignalCallback {
  private transient long swigCPtr;

  public ConsoleLauncherHelperSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(ConsoleLauncherHelperSignalCallbackSWIGJNI.ConsoleLauncherHelperSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ConsoleLauncherHelperSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if this object does not own its native memory. Otherwise it clears ownership, so the
   * following delete drops the pointer without freeing it, and returns the old pointer.
   */
  public static long swigRelease(ConsoleLauncherHelperSignalCallback obj) {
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
   * The subclass's own pointer is freed before super.delete releases the base view, and zeroing it
   * makes repeat calls do nothing here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ConsoleLauncherHelperSignalCallbackSWIGJNI.delete_ConsoleLauncherHelperSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void finalize() {
    delete();
  }

  public void performCallback(String id) {
    try
    {
      onCallback(id);
    } catch (Throwable e) {
      // Only the exception's class is passed to Logger.error, not its message; the throwable is then
      // rethrown.
      Logger.error("ConsoleLauncherHelperSignalCallback", "Exception thrown of class " + e.getClass());
      throw e;
    }
  }

  /**
   * Redeclared abstract, so each concrete subclass must replace the base class's onCallback, which
   * calls into native code.
   */
  public abstract void onCallback(String id);

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Hands ownership to the native side; swigCPtr stays set, so getCPtr still returns the live
   * pointer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    ConsoleLauncherHelperSignalCallbackSWIGJNI.ConsoleLauncherHelperSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ConsoleLauncherHelperSignalCallbackSWIGJNI.ConsoleLauncherHelperSignalCallback_change_ownership(this, swigCPtr, true);
  }

  public ConsoleLauncherHelperSignalCallback() {
    this(ConsoleLauncherHelperSignalCallbackSWIGJNI.new_ConsoleLauncherHelperSignalCallback(), true);
    // Runs after the chained constructor so swigCPtr already holds the new peer's pointer.
    ConsoleLauncherHelperSignalCallbackSWIGJNI.ConsoleLauncherHelperSignalCallback_director_connect(this, swigCPtr, true, true);
  }

}
