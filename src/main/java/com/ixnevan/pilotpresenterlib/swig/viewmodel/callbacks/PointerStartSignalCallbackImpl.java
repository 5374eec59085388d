/*
 * Base for Java handlers of pointer-start events that native code calls. The no-argument
 * constructor builds a native callback object owned by this instance and connects it, and native
 * dispatch calls PerformCallback with a PointerStartData. The three levels each hold their own
 * address of that one object, and only this level frees it in delete.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;


public abstract class PointerStartSignalCallbackImpl extends PointerStartSignalCallback {
  private transient long swigCPtr;

  public PointerStartSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    // Passes the address upcast to PointerStartSignalCallback's type and keeps cPtr for this
    // level.
    super(PointerStartSignalCallbackImplSWIGJNI.PointerStartSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointerStartSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(PointerStartSignalCallbackImpl obj) {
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
        PointerStartSignalCallbackImplSWIGJNI.delete_PointerStartSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public PointerStartSignalCallbackImpl() {
    this(PointerStartSignalCallbackImplSWIGJNI.new_PointerStartSignalCallbackImpl(), true);
    // Connecting needs swigCPtr, so it follows this(...); mem_own and weak_global are both true.
    PointerStartSignalCallbackImplSWIGJNI.PointerStartSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Gives ownership to native code, after which delete only zeroes addresses.
    PointerStartSignalCallbackImplSWIGJNI.PointerStartSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    // Takes ownership back, so a later delete or finalize frees the native object.
    PointerStartSignalCallbackImplSWIGJNI.PointerStartSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public void swigDirectorDisconnect() {
    // Dropping ownership first makes delete zero the addresses without freeing anything.
    swigCMemOwn = false;
    delete();
  }

  public void PerformCallback(PointerStartData data) {
    try {
      OnCallback(data);
    } catch (Throwable throwable) {
      android.util.Log.e(getClass().getSimpleName(), "", throwable);
      // Logs with the concrete class's simple name as the tag and an empty message, then rethrows
      // the same throwable to the caller.
      throw throwable;
    }
  }

}
