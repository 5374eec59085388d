/*
 * A callback whose no-argument constructor creates a native callback object and connects it back
 * to this Java object, so native code can reach PerformCallback and from there the subclass's
 * OnCallback. Exceptions from OnCallback are logged and rethrown. The ownership flag decides
 * whether delete frees this level's native object, and the ownership methods keep native code
 * informed when it changes.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public abstract class InstantSupportErrorCodeSignalCallbackImpl extends InstantSupportErrorCodeSignalCallback {
  private transient long swigCPtr;

  public InstantSupportErrorCodeSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(InstantSupportErrorCodeSignalCallbackImplSWIGJNI.InstantSupportErrorCodeSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public InstantSupportErrorCodeSignalCallbackImpl() {
    this(InstantSupportErrorCodeSignalCallbackImplSWIGJNI.new_InstantSupportErrorCodeSignalCallbackImpl(), true);
    // Must follow this(...), since connecting needs the stored swigCPtr; both flags are passed as
    // true.
    InstantSupportErrorCodeSignalCallbackImplSWIGJNI.InstantSupportErrorCodeSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(InstantSupportErrorCodeSignalCallbackImpl obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(InstantSupportErrorCodeSignalCallbackImpl obj) {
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
   * The code may be null if swigToEnum found no matching constant.
   */
  public void PerformCallback(InstantSupportErrorCode instantSupportErrorCode) {
    try {
      OnCallback(instantSupportErrorCode);
    } catch (Throwable e) {
      // Logs under the subclass's simple name with an empty message, then rethrows the original
      // throwable.
      android.util.Log.e(getClass().getSimpleName(), "", e);
      throw e;
    }
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InstantSupportErrorCodeSignalCallbackImplSWIGJNI.delete_InstantSupportErrorCodeSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void finalize() {
    delete();
  }

  /**
   * Drops ownership and zeroes the address without freeing the native object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this call, delete() on the Java side no longer frees the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    InstantSupportErrorCodeSignalCallbackImplSWIGJNI.InstantSupportErrorCodeSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  /**
   * Makes delete() free the native object again and tells native code about the change.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    InstantSupportErrorCodeSignalCallbackImplSWIGJNI.InstantSupportErrorCodeSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

}
