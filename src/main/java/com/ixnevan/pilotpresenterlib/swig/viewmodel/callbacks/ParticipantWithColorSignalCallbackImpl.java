/*
 * Base for Java code that native code calls into. The no-argument constructor creates a native
 * callback object and connects it to this instance, and native dispatch reaches PerformCallback,
 * which runs OnCallback. Each of the three levels keeps its own address of that object.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;


public abstract class ParticipantWithColorSignalCallbackImpl extends ParticipantWithColorSignalCallback {
  private transient long swigCPtr;

  public ParticipantWithColorSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(ParticipantWithColorSignalCallbackImplSWIGJNI.ParticipantWithColorSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ParticipantWithColorSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ParticipantWithColorSignalCallbackImpl obj) {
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
        // For an owned instance this is the only native free. It clears the shared flag first, so
        // ParticipantWithColorSignalCallback.delete then only zeroes its own address and moves on
        // to the base.
        ParticipantWithColorSignalCallbackImplSWIGJNI.delete_ParticipantWithColorSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ParticipantWithColorSignalCallbackImpl() {
    this(ParticipantWithColorSignalCallbackImplSWIGJNI.new_ParticipantWithColorSignalCallbackImpl(), true);
    // The connect call must come after this(...) because it needs swigCPtr; mem_own and
    // weak_global are both passed as true.
    ParticipantWithColorSignalCallbackImplSWIGJNI.ParticipantWithColorSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag and the native side change together: with the flag false, delete will not free
    // the object, and change_ownership passes false to native code.
    ParticipantWithColorSignalCallbackImplSWIGJNI.ParticipantWithColorSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    // Takes ownership back, so a later delete or finalize frees the native object.
    ParticipantWithColorSignalCallbackImplSWIGJNI.ParticipantWithColorSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public void swigDirectorDisconnect() {
    // Dropping ownership first means delete zeroes every address without freeing the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void PerformCallback(ParticipantWithColor color) {
    try {
      OnCallback(color);
    } catch (Throwable throwable) {
      // Any failure in OnCallback is logged under the subclass's simple name with an empty
      // message, then rethrown so the caller still sees it.
      android.util.Log.e(getClass().getSimpleName(), "", throwable);
      throw throwable;
    }
  }

}
