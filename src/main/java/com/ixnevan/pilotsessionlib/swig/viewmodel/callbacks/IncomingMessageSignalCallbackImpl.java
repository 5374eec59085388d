package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;



public abstract class IncomingMessageSignalCallbackImpl extends IncomingMessageSignalCallback {
  private transient long swigCPtr;

  public IncomingMessageSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(IncomingMessageSignalCallbackImplSWIGJNI.IncomingMessageSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Creates a Java-owned native object, then links it to this instance so native calls reach
   * OnCallback. The link needs swigCPtr, which this(...) sets first.
   */
  public IncomingMessageSignalCallbackImpl() {
    this(IncomingMessageSignalCallbackImplSWIGJNI.new_IncomingMessageSignalCallbackImpl(), true);
    IncomingMessageSignalCallbackImplSWIGJNI.IncomingMessageSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(IncomingMessageSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(IncomingMessageSignalCallbackImpl obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        android.util.Log.e(obj.getClass().getSimpleName(), "Cannot release ownership as memory is not owned");
        return 0;
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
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
        IncomingMessageSignalCallbackImplSWIGJNI.delete_IncomingMessageSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Ownership is cleared first, so delete only drops the pointers and never frees the native
   * object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * The Java flag and the native side change together. A later delete then frees nothing.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IncomingMessageSignalCallbackImplSWIGJNI.IncomingMessageSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IncomingMessageSignalCallbackImplSWIGJNI.IncomingMessageSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public void PerformCallback(IncomingChatMessage message) {
    try {
    OnCallback(message);
    } catch (Throwable error) {
      android.util.Log.e(this.getClass().getSimpleName(), "", error);
      throw error;
    }
  }

}
