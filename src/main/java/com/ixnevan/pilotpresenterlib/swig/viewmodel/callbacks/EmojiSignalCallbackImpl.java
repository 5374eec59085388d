/*
 * Java side of a SWIG director for emoji callbacks. The no-argument constructor allocates a native
 * object and connects it to this instance, so native calls reach PerformCallback, which logs and
 * rethrows any Throwable. Ownership moves between Java and native through swigTakeOwnership and
 * swigReleaseOwnership.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;


abstract public class EmojiSignalCallbackImpl extends EmojiSignalCallback {
  private transient long swigCPtr;

  public EmojiSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
  {
    super(EmojiSignalCallbackImplSWIGJNI.EmojiSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(EmojiSignalCallbackImpl obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Entered from native code through the director upcall. It dispatches to OnCallback, which a
   * subclass may override.
   */
  public void PerformCallback(EmojiDescription description)
  {
    {
      try {
        OnCallback(description);
      } catch (Throwable e) {
        // Logs under the concrete subclass's simple name, then rethrows so the failure still
        // reaches the caller.
        android.util.Log.e(this.getClass().getSimpleName(), "", e);
        throw e;
      }
    }
  }

  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        EmojiSignalCallbackImplSWIGJNI.delete_EmojiSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public void swigDirectorDisconnect()
  {
    // With ownership cleared first, neither this class nor EmojiSignalCallback frees the native
    // object in the delete that follows.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    EmojiSignalCallbackImplSWIGJNI.EmojiSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    EmojiSignalCallbackImplSWIGJNI.EmojiSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public EmojiSignalCallbackImpl()
  {
    this(EmojiSignalCallbackImplSWIGJNI.new_EmojiSignalCallbackImpl(), true);
    // This call needs swigCPtr, which the this(...) call has just set. The two true flags ask for
    // memory ownership and a weak global reference.
    EmojiSignalCallbackImplSWIGJNI.EmojiSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

}
