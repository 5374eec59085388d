/*
 * Base for Java handlers of pointer events that native code invokes. Construction creates a native
 * callback object and connects it, and dispatch reaches PerformCallback. It uses the same
 * ownership scheme as ParticipantWithColorSignalCallbackImpl, but for PointerData.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;


public abstract class PointerSignalCallbackImpl extends PointerSignalCallback {
  private transient long swigCPtr;

  public PointerSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    // The parent receives this address upcast to its own type, so PointerSignalCallback and this
    // class each keep their own form of the one native object.
    super(PointerSignalCallbackImplSWIGJNI.PointerSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointerSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(PointerSignalCallbackImpl obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Only this level frees the object. Because the shared flag is cleared first,
        // PointerSignalCallback.delete skips delete_PointerSignalCallback and just zeroes its
        // address.
        PointerSignalCallbackImplSWIGJNI.delete_PointerSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public PointerSignalCallbackImpl() {
    this(PointerSignalCallbackImplSWIGJNI.new_PointerSignalCallbackImpl(), true);
    // Connects only after this(...) has stored swigCPtr, passing true for both mem_own and
    // weak_global.
    PointerSignalCallbackImplSWIGJNI.PointerSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public void swigReleaseOwnership() {
    // Hands ownership to native code; from then on delete only zeroes addresses.
    swigCMemOwn = false;
    PointerSignalCallbackImplSWIGJNI.PointerSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    PointerSignalCallbackImplSWIGJNI.PointerSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public void swigDirectorDisconnect() {
    // Ownership is dropped before delete, so delete zeroes every address without freeing the
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void PerformCallback(PointerData data) {
    try {
      OnCallback(data);
    } catch (Throwable throwable) {
      // Logs under the concrete class's simple name, then rethrows so the failure is not
      // swallowed.
      android.util.Log.e(getClass().getSimpleName(), "", throwable);
      throw throwable;
    }
  }

}
