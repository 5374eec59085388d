/*
 * Wraps a native callback object for live-captions language changes so Java can hold and free it,
 * while subclasses supply OnCallback. The constructor hands the base class the pointer from the
 * native upcast and keeps the raw pointer here. delete frees the native object at most once, then
 * calls the base class's own delete.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;


public abstract class LiveCaptionsLanguageChangedSignalCallback
  extends SignalCallbackBase
{
  /**
   * Native address of this object. It becomes zero once delete has run, which is what makes any
   * later delete call do nothing.
   */
  private transient long swigCPtr;
  
  public LiveCaptionsLanguageChangedSignalCallback(long cPtr, boolean cMemoryOwn)
  {
    super(LiveCaptionsLanguageChangedSignalCallbackSWIGJNI.LiveCaptionsLanguageChangedSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }
  
  public abstract void OnCallback(LiveCaptionsLanguageChanged changed);
  
  public static long getCPtr(LiveCaptionsLanguageChangedSignalCallback callback)
  {
    if (callback == null) {
      return 0L;
    }
    return callback.swigCPtr;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
  
  public static long swigRelease(LiveCaptionsLanguageChangedSignalCallback callback)
  {
    if (callback != null)
    {
      if (callback.swigCMemOwn)
      {
        long cPtr = callback.swigCPtr;
        callback.swigCMemOwn = false;
        callback.delete();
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
        swigCMemOwn = false;
        LiveCaptionsLanguageChangedSignalCallbackSWIGJNI.delete_LiveCaptionsLanguageChangedSignalCallback(swigCPtr);
      }
      swigCPtr = 0L;
    }
    super.delete();
  }
}
