/*
 * Lets Java code receive session-result callbacks from native code: the no-argument constructor
 * creates a native peer and connects it to this object, after which native calls arrive in
 * PerformCallback and reach the subclass's OnCallback. It keeps its own native address in a
 * swigCPtr separate from the parent's, and the ownership methods change swigCMemOwn and tell the
 * native side.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;


public abstract class SessionRequestResultCodeSignalCallbackImpl extends SessionRequestResultCodeSignalCallback {
  private transient long swigCPtr;

  public SessionRequestResultCodeSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(SessionRequestResultCodeSignalCallbackImplSWIGJNI.SessionRequestResultCodeSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * The connect call must come after this(...), because it needs swigCPtr, which the delegated
   * constructor sets; both true flags are passed with the address.
   */
  public SessionRequestResultCodeSignalCallbackImpl() {
    this(SessionRequestResultCodeSignalCallbackImplSWIGJNI.new_SessionRequestResultCodeSignalCallbackImpl(), true);
    SessionRequestResultCodeSignalCallbackImplSWIGJNI.SessionRequestResultCodeSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(SessionRequestResultCodeSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public static long swigRelease(SessionRequestResultCodeSignalCallbackImpl obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    } else {
      return 0;
    }
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SessionRequestResultCodeSignalCallbackImplSWIGJNI.delete_SessionRequestResultCodeSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Logs any Throwable from OnCallback under the runtime class name and rethrows it, so the
   * failure is recorded before it propagates back toward the native caller.
   */
  public void PerformCallback(SessionRequestResultCode arg0) {
    try {
			OnCallback(arg0);
		} catch (Throwable ex) {
			android.util.Log.e(this.getClass().getSimpleName(), "", ex);
			throw ex;
		}
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SessionRequestResultCodeSignalCallbackImplSWIGJNI.SessionRequestResultCodeSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SessionRequestResultCodeSignalCallbackImplSWIGJNI.SessionRequestResultCodeSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

}
