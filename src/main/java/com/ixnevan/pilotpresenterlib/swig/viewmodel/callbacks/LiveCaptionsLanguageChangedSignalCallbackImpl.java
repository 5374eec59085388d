/*
 * Lets a Java subclass receive live-captions language changes from native code. The no-argument
 * constructor creates an owned native object and registers this instance with it, and native calls
 * then reach PerformCallback, which runs OnCallback. The ownership methods keep the inherited Java
 * flag and the native side in step. delete frees the native object once and then lets each
 * superclass clear its own pointer.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;


public abstract class LiveCaptionsLanguageChangedSignalCallbackImpl
  extends LiveCaptionsLanguageChangedSignalCallback
{
  private transient long swigCPtr;
  
  public void swigDirectorDisconnect()
  {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    LiveCaptionsLanguageChangedSignalCallbackImplSWIGJNI.LiveCaptionsLanguageChangedSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    LiveCaptionsLanguageChangedSignalCallbackImplSWIGJNI.LiveCaptionsLanguageChangedSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }
  
  public LiveCaptionsLanguageChangedSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
  {
    super(LiveCaptionsLanguageChangedSignalCallbackImplSWIGJNI.LiveCaptionsLanguageChangedSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public void PerformCallback(LiveCaptionsLanguageChanged changed)
  {
    try
    {
      OnCallback(changed);
    }
    catch (Throwable throwable)
    {
      // The tag is the concrete class's short name and the message is empty. Rethrowing after the
      // log means a failing handler is recorded and the error still propagates out to whoever
      // invoked PerformCallback.
      android.util.Log.e(getClass().getSimpleName(), "", throwable);
      throw throwable;
    }
  }
  
  public LiveCaptionsLanguageChangedSignalCallbackImpl()
  {
    this(LiveCaptionsLanguageChangedSignalCallbackImplSWIGJNI.new_LiveCaptionsLanguageChangedSignalCallbackImpl(), true);
    // This runs only after this() has stored swigCPtr. The flags pass ownership true and
    // weakGlobal true for the connection to this instance.
    LiveCaptionsLanguageChangedSignalCallbackImplSWIGJNI.LiveCaptionsLanguageChangedSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }
  
  public static long getCPtr(LiveCaptionsLanguageChangedSignalCallbackImpl impl)
  {
    if (impl == null) {
      return 0L;
    }
    return impl.swigCPtr;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
  
  public static long swigRelease(LiveCaptionsLanguageChangedSignalCallbackImpl impl)
  {
    if (impl != null)
    {
      if (impl.swigCMemOwn)
      {
        long cPtr = impl.swigCPtr;
        impl.swigCMemOwn = false;
        impl.delete();
        return cPtr;
      }
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    }
    return 0L;
  }
  
  @Override
  public synchronized void delete()
  {
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        // The shared flag is cleared before the native free, so the superclass delete that follows
        // finds it false and only zeroes its own pointer instead of freeing a second time.
        swigCMemOwn = false;
        LiveCaptionsLanguageChangedSignalCallbackImplSWIGJNI.delete_LiveCaptionsLanguageChangedSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0L;
    }
    super.delete();
  }
}
