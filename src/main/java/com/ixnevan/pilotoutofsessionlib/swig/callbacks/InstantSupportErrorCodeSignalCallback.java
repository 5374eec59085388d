/*
 * Abstract base for a callback that receives an InstantSupportErrorCode; subclasses supply
 * OnCallback. It keeps its own native address, while SignalCallbackBase gets the upcast address.
 * delete frees this level once, if owned, before the base level cleans up.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public abstract class InstantSupportErrorCodeSignalCallback extends com.ixnevan.swigcallbacklib.SignalCallbackBase {
  private transient long swigCPtr;

  public InstantSupportErrorCodeSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(InstantSupportErrorCodeSignalCallbackSWIGJNI.InstantSupportErrorCodeSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(InstantSupportErrorCodeSignalCallback obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless ownership is held; otherwise it clears ownership so delete only zeroes the
   * address, and returns the saved value.
   */
  public static long swigRelease(InstantSupportErrorCodeSignalCallback obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException(
            "Cannot release ownership as memory is not owned");
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  /**
   * May receive null when the native value matches no constant, since the dispatcher converts it
   * through swigToEnum.
   */
  public abstract void OnCallback(InstantSupportErrorCode instantSupportErrorCode);

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InstantSupportErrorCodeSignalCallbackSWIGJNI.delete_InstantSupportErrorCodeSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void finalize() {
    delete();
  }

}
