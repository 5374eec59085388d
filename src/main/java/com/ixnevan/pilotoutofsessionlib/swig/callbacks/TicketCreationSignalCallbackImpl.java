/*
 * Lets Java code receive ticket-creation results from native code: the no-argument constructor
 * builds a native peer and connects it to this object, after which native deliveries land in
 * PerformCallback and reach the subclass's OnCallback. It keeps its own swigCPtr apart from the
 * parent's, and the ownership methods change swigCMemOwn and tell the native side.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;


public abstract class TicketCreationSignalCallbackImpl extends TicketCreationSignalCallback {
  private transient long swigCPtr;

  public TicketCreationSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(TicketCreationSignalCallbackImplSWIGJNI.TicketCreationSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public TicketCreationSignalCallbackImpl() {
    this(TicketCreationSignalCallbackImplSWIGJNI.new_TicketCreationSignalCallbackImpl(), true);
    TicketCreationSignalCallbackImplSWIGJNI.TicketCreationSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(TicketCreationSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public static long swigRelease(TicketCreationSignalCallbackImpl obj) {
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
        TicketCreationSignalCallbackImplSWIGJNI.delete_TicketCreationSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void PerformCallback(TicketCreationTicketDetails arg0) {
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

  /**
   * Clears ownership before delete(), so the delete() overrides in this hierarchy zero their
   * addresses without calling their native free functions.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Marks the Java side as not owning the native peer and reports the change to native code with
   * false; swigTakeOwnership below sets the flag back and passes true.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    TicketCreationSignalCallbackImplSWIGJNI.TicketCreationSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    TicketCreationSignalCallbackImplSWIGJNI.TicketCreationSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

}
