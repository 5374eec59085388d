/*
 * Director-backed callback that native code can invoke: constructing it creates the native object
 * and connects it to this Java instance, and native signals arrive in PerformCallback, which runs
 * the subclass's OnCallback. Ownership can move between Java and native code, and each change is
 * mirrored on the native side.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;


public abstract class SelectMarkerSignalCallbackImpl extends SelectMarkerSignalCallback {
  private transient long swigCPtr;

  public SelectMarkerSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(SelectMarkerSignalCallbackImplSWIGJNI.SelectMarkerSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SelectMarkerSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SelectMarkerSignalCallbackImpl obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SelectMarkerSignalCallbackImplSWIGJNI.delete_SelectMarkerSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @SuppressWarnings("unused")
  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete drop the pointer without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SelectMarkerSignalCallbackImplSWIGJNI.SelectMarkerSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SelectMarkerSignalCallbackImplSWIGJNI.SelectMarkerSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public SelectMarkerSignalCallbackImpl() {
    this(SelectMarkerSignalCallbackImplSWIGJNI.new_SelectMarkerSignalCallbackImpl(), true);
    // Runs after the pointer is set so the native director is tied to this instance with its
    // native pointer.
    SelectMarkerSignalCallbackImplSWIGJNI.SelectMarkerSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public void PerformCallback(SelectMarker arg) {
    try {
      OnCallback(arg);
    } catch (Throwable e) {
      android.util.Log.e(this.getClass().getSimpleName(), "", e);
      throw e;
    }
  }

}
