/*
 * Lets a Java subclass act as the native string callback. The no-argument constructor creates a
 * native object and connects it to this instance, and PerformCallback forwards to the subclass's
 * OnCallback. Ownership moves with swigReleaseOwnership and swigTakeOwnership, each of which sets
 * the Java flag and reports the change through change_ownership. delete frees the native object
 * only while it is owned.
 */
package com.ixnevan.swigcallbacklib;


public abstract class StringSignalCallbackImpl extends StringSignalCallback {
  private transient long swigCPtr;

  public StringSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(StringSignalCallbackImplSWIGJNI.StringSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public StringSignalCallbackImpl() {
    this(StringSignalCallbackImplSWIGJNI.new_StringSignalCallbackImpl(), true);
    // Runs after this(...) so swigCPtr already holds the new native address that the connect call
    // receives.
    StringSignalCallbackImplSWIGJNI.StringSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(StringSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(StringSignalCallbackImpl obj) {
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
        StringSignalCallbackImplSWIGJNI.delete_StringSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete drop the address without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    StringSignalCallbackImplSWIGJNI.StringSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    StringSignalCallbackImplSWIGJNI.StringSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public void PerformCallback(String string) {
    try {
    OnCallback(string);
    } catch (Throwable error) {
      android.util.Log.e(this.getClass().getSimpleName(), "", error);
      throw error;
    }
  }

}
