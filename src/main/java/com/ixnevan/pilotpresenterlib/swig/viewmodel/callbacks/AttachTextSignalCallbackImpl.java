/*
 * Abstract callback that native code can call back into. The no-arg constructor allocates an owned
 * native object and connects it to this instance. After that, native events arrive through
 * PerformCallback and go on to OnCallback. Each of the three class levels keeps the pointer for
 * its own type, and delete tears them down from this level up.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;


public abstract class AttachTextSignalCallbackImpl extends AttachTextSignalCallback {
  private transient long swigCPtr;

  public AttachTextSignalCallbackImpl() {
    this(AttachTextSignalCallbackImplSWIGJNI.new_AttachTextSignalCallbackImpl(), true);
    // Runs after this(...) has stored swigCPtr, which the connect call needs. The two true flags
    // come from this constructor.
    AttachTextSignalCallbackImplSWIGJNI.AttachTextSignalCallbackImpl_director_connect(this, this.swigCPtr, true, true);
  }

  public static long getCPtr(AttachTextSignalCallbackImpl attachTextSignalCallbackImpl) {
    if (attachTextSignalCallbackImpl == null) {
      return 0;
    }
    return attachTextSignalCallbackImpl.swigCPtr;
  }

  @Override // com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.AttachTextSignalCallback, com.ixnevan.swigcallbacklib.SignalCallbackBase
  public synchronized void delete() {
    long j = this.swigCPtr;
    if (j != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        AttachTextSignalCallbackImplSWIGJNI.delete_AttachTextSignalCallbackImpl(j);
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
   * Dynamic dispatch sends the event to a subclass's OnCallback when one exists. Any Throwable is
   * logged under the class's simple name and then rethrown unchanged.
   */
  public void PerformCallback(TextDescription textDescription) {
    try {
      OnCallback(textDescription);
    } catch (Throwable th) {
      android.util.Log.e(getClass().getSimpleName(), "", th);
      throw th;
    }
  }

  public void swigDirectorDisconnect() {
    // With ownership cleared, delete only zeroes the pointers at each level and leaves the native
    // object in place.
    this.swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Updates the Java flag and tells the native side of the change of owner.
    this.swigCMemOwn = false;
    AttachTextSignalCallbackImplSWIGJNI.AttachTextSignalCallbackImpl_change_ownership(this, this.swigCPtr, false);
  }

  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    AttachTextSignalCallbackImplSWIGJNI.AttachTextSignalCallbackImpl_change_ownership(this, this.swigCPtr, true);
  }

  public AttachTextSignalCallbackImpl(long j, boolean z) {
    super(AttachTextSignalCallbackImplSWIGJNI.AttachTextSignalCallbackImpl_SWIGUpcast(j), z);
    this.swigCPtr = j;
  }
}
