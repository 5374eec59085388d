/*
 * Holds the native pointer for a marker-change callback, and subclasses write the handler in
 * OnCallback. The constructor hands the upcast pointer to the base class. delete frees the native
 * object only while the inherited ownership flag is set, then defers to the base class delete.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;


public abstract class MarkerDataChangesSignalCallback
  extends SignalCallbackBase
{
  private transient long swigCPtr;
  
  public MarkerDataChangesSignalCallback(long cPtr, boolean cMemoryOwn)
  {
    super(MarkerDataChangesSignalCallbackSWIGJNI.MarkerDataChangesSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }
  
  public abstract void OnCallback(MarkerDataChanges changes);
  
  public static long getCPtr(MarkerDataChangesSignalCallback callback)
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
  
  /**
   * Hands ownership to the caller. The pointer is copied before delete zeroes it, and the flag is
   * cleared so delete does not free it. Null yields 0, and an unowned wrapper throws.
   */
  public static long swigRelease(MarkerDataChangesSignalCallback callback)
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
        MarkerDataChangesSignalCallbackSWIGJNI.delete_MarkerDataChangesSignalCallback(swigCPtr);
      }
      swigCPtr = 0L;
    }
    super.delete();
  }
}
