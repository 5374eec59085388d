/*
 * Abstract director callback that delivers a ResultCode from native code to Java. Native calls
 * arrive through the static SwigDirector method, which converts the integer and calls
 * PerformCallback, which calls the subclass's OnCallback. Any throwable is logged and rethrown.
 * The class keeps its derived pointer beside the base class's upcast pointer. The ownership flag
 * decides whether delete frees the native object.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import common.Logger;

public abstract class IPilotSessionRequestServerSignalCallback extends SignalCallbackBase {
  /**
   * Derived native pointer; the base class holds the upcast form.
   */
  private transient long swigCPtr;

  public IPilotSessionRequestServerSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IPilotSessionRequestServerSignalCallbackSWIGJNI.IPilotSessionRequestServerSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(IPilotSessionRequestServerSignalCallback iPilotSessionRequestServerSignalCallback) {
    long ptr = iPilotSessionRequestServerSignalCallback == null ? 0L : iPilotSessionRequestServerSignalCallback.swigCPtr;
    return ptr;
  }

  /**
   * Hands the native object to the caller. It throws if this wrapper does not own the object, and
   * returns 0 for null. Clearing the flag before delete makes delete only zero the pointer.
   */
  public static long swigRelease(IPilotSessionRequestServerSignalCallback iPilotSessionRequestServerSignalCallback) {
    long nullPtr = 0L;
    long ptr = nullPtr;
    if (iPilotSessionRequestServerSignalCallback != null) {
      if (!iPilotSessionRequestServerSignalCallback.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = iPilotSessionRequestServerSignalCallback.swigCPtr;
      iPilotSessionRequestServerSignalCallback.swigCMemOwn = false;
      iPilotSessionRequestServerSignalCallback.delete();
    }
    return ptr;
  }

  /**
   * Subclasses implement the reaction to the result code.
   */
  public abstract void OnCallback(ResultCode resultCode);

  public void PerformCallback(ResultCode resultCode) {
    try {
      this.OnCallback(resultCode);
      return;
    }
    catch (Throwable throwable) {
      // Logs under a fixed tag, unlike the file-upload and ticket classes, which use the runtime
      // class name.
      Logger.error("IPilotSessionRequestServerSignalCallback", throwable);
      throw throwable;
    }
  }

  /**
   * Frees the native object only when owned, always zeroes the pointer, and then runs the base
   * class's delete.
   */
  @Override
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IPilotSessionRequestServerSignalCallbackSWIGJNI.delete_IPilotSessionRequestServerSignalCallback(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    this.delete();
  }

  /**
   * Clears ownership first, so the following delete drops the pointer without freeing native
   * memory.
   */
  public void swigDirectorDisconnect() {
    this.swigCMemOwn = false;
    this.delete();
  }

  /**
   * Java stops freeing the native object, and the native side is told through change_ownership.
   */
  public void swigReleaseOwnership() {
    this.swigCMemOwn = false;
    IPilotSessionRequestServerSignalCallbackSWIGJNI.IPilotSessionRequestServerSignalCallback_change_ownership(this, this.swigCPtr, false);
  }

  /**
   * Java becomes responsible again for freeing the native object on delete.
   */
  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    IPilotSessionRequestServerSignalCallbackSWIGJNI.IPilotSessionRequestServerSignalCallback_change_ownership(this, this.swigCPtr, true);
  }

  /**
   * Creates an owned native object, then links it to this instance. This must happen after
   * this(...) has set swigCPtr.
   */
  public IPilotSessionRequestServerSignalCallback() {
    this(IPilotSessionRequestServerSignalCallbackSWIGJNI.new_IPilotSessionRequestServerSignalCallback(), true);
    IPilotSessionRequestServerSignalCallbackSWIGJNI.IPilotSessionRequestServerSignalCallback_director_connect(this, this.swigCPtr, true, true);
  }
}
