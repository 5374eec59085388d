/*
 * Abstract TextPosition callback that native code can call back into. The no-arg constructor
 * allocates an owned native object and connects it to this instance. Native events then come in
 * through PerformCallback and go on to OnCallback. Each class level holds the pointer for its own
 * type, and delete releases them from this level up.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;


public abstract class CreateTextSignalCallbackImpl extends CreateTextSignalCallback {
  private transient long swigCPtr;

  public CreateTextSignalCallbackImpl() {
    this(CreateTextSignalCallbackImplSWIGJNI.new_CreateTextSignalCallbackImpl(), true);
    // Needs swigCPtr, which the delegated constructor has already set. The two true flags come
    // from this constructor.
    CreateTextSignalCallbackImplSWIGJNI.CreateTextSignalCallbackImpl_director_connect(this, this.swigCPtr, true, true);
  }

  public static long getCPtr(CreateTextSignalCallbackImpl createTextSignalCallbackImpl) {
    if (createTextSignalCallbackImpl == null) {
      return 0;
    }
    return createTextSignalCallbackImpl.swigCPtr;
  }

  @Override // com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.CreateTextSignalCallback, com.ixnevan.swigcallbacklib.SignalCallbackBase
  public synchronized void delete() {
    long j = this.swigCPtr;
    if (j != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CreateTextSignalCallbackImplSWIGJNI.delete_CreateTextSignalCallbackImpl(j);
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * A subclass override of OnCallback receives the event through dynamic dispatch. Any Throwable
   * is logged under the class's simple name and rethrown as is.
   */
  public void PerformCallback(TextPosition textPosition) {
    try {
      OnCallback(textPosition);
    } catch (Throwable th) {
      android.util.Log.e(getClass().getSimpleName(), "", th);
      throw th;
    }
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only zero the pointers, so the native object is not
    // freed.
    this.swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Updates the Java flag and tells the native side of the change of owner.
    this.swigCMemOwn = false;
    CreateTextSignalCallbackImplSWIGJNI.CreateTextSignalCallbackImpl_change_ownership(this, this.swigCPtr, false);
  }

  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    CreateTextSignalCallbackImplSWIGJNI.CreateTextSignalCallbackImpl_change_ownership(this, this.swigCPtr, true);
  }

  public CreateTextSignalCallbackImpl(long j, boolean z) {
    super(CreateTextSignalCallbackImplSWIGJNI.CreateTextSignalCallbackImpl_SWIGUpcast(j), z);
    this.swigCPtr = j;
  }
}
