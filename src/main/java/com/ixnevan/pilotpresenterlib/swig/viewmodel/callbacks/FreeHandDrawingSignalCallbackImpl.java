/*
 * Java base for a native director. The no-argument constructor creates the native object and
 * connects it back to this Java object. Native signals then reach PerformCallback, which forwards
 * them to the subclass's OnCallback. swigReleaseOwnership and swigTakeOwnership move ownership
 * between the Java and native sides. delete walks up the hierarchy, freeing each owned level.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;


public abstract class FreeHandDrawingSignalCallbackImpl extends FreeHandDrawingSignalCallback {
  private transient long swigCPtr;

  public FreeHandDrawingSignalCallbackImpl(long j, boolean bl) {
    super(FreeHandDrawingSignalCallbackImplSWIGJNI.FreeHandDrawingSignalCallbackImpl_SWIGUpcast(j), bl);
    this.swigCPtr = j;
  }

  public FreeHandDrawingSignalCallbackImpl() {
    this(FreeHandDrawingSignalCallbackImplSWIGJNI.new_FreeHandDrawingSignalCallbackImpl(), true);
    // Connecting must follow the this(...) call, because swigCPtr is set only there.
    FreeHandDrawingSignalCallbackImplSWIGJNI.FreeHandDrawingSignalCallbackImpl_director_connect(this, this.swigCPtr, true, true);
  }

  public static long getCPtr(FreeHandDrawingSignalCallbackImpl object) {
    return object == null ? 0 : object.swigCPtr;
  }

  public static long swigRelease(FreeHandDrawingSignalCallbackImpl object) {
    long l = 0;
    if (object != null) {
      if (object.swigCMemOwn) {
        l = object.swigCPtr;
        object.swigCMemOwn = false;
        object.delete();
        return l;
      }
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  public void PerformCallback(FreeHandDrawingData param0) {
    try {
      this.OnCallback(param0);
    } catch (Throwable throwable) {
      String str = this.getClass().getSimpleName();
      // Logs with the subclass name and then rethrows, so the failure still reaches the native
      // caller.
      android.util.Log.e(str, "", throwable);
      throw throwable;
    }
  }

  @Override
  public synchronized void delete() {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        FreeHandDrawingSignalCallbackImplSWIGJNI.delete_FreeHandDrawingSignalCallbackImpl(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    this.delete();
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete drop the pointer without freeing the native object.
    this.swigCMemOwn = false;
    this.delete();
  }

  public void swigReleaseOwnership() {
    this.swigCMemOwn = false;
    // The Java flag and the native side change together, so both agree on which side frees the
    // object.
    FreeHandDrawingSignalCallbackImplSWIGJNI.FreeHandDrawingSignalCallbackImpl_change_ownership(this, this.swigCPtr, false);
  }

  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    // Makes this wrapper free the native object again when delete or finalize runs.
    FreeHandDrawingSignalCallbackImplSWIGJNI.FreeHandDrawingSignalCallbackImpl_change_ownership(this, this.swigCPtr, true);
  }
}
