/*
 * Abstract wrapper for a native marking callback, and subclasses receive a MarkingDataAR in
 * OnCallback. The constructor stores the raw pointer here and gives the base class the upcast one.
 * delete frees the native object only while the inherited ownership flag is set.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;


public abstract class MarkingSignalCallback
  extends SignalCallbackBase
{
  private transient long swigCPtr;
  
  public MarkingSignalCallback(long cPtr, boolean cMemoryOwn)
  {
    super(MarkingSignalCallbackSWIGJNI.MarkingSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }
  
  public abstract void OnCallback(MarkingDataAR data);
  
  public static long getCPtr(MarkingSignalCallback callback)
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
  
  public static long swigRelease(MarkingSignalCallback callback)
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
    // The zero check stops repeated calls from freeing twice, for example finalize running after
    // an explicit delete.
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        MarkingSignalCallbackSWIGJNI.delete_MarkingSignalCallback(swigCPtr);
      }
      swigCPtr = 0L;
    }
    super.delete();
  }
}
