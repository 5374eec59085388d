/*
 * Long callback implementation whose native object is connected back to this Java instance.
 * PerformCallback forwards the value to OnCallback, logging any throwable before rethrowing it.
 * The swig ownership methods switch which side frees the native object.
 */
package com.ixnevan.swigcallbacklib;


public abstract class LongSignalCallbackImpl extends LongSignalCallback
{
  private transient long swigCPtr;
  
  public LongSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
  {
    super(LongSignalCallbackImplSWIGJNI.LongSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public LongSignalCallbackImpl()
  {
    this(LongSignalCallbackImplSWIGJNI.new_LongSignalCallbackImpl(), true);
    // swigCPtr must already be set by this(...) before the native object is connected to this
    // instance.
    LongSignalCallbackImplSWIGJNI.LongSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }
  
  public static long getCPtr(LongSignalCallbackImpl obj)
  {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(LongSignalCallbackImpl obj)
  {
    if (obj != null)
    {
      if (obj.swigCMemOwn)
      {
        long pTmp = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return pTmp;
      }
      // Without ownership this throws.
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    }
    else {
    	return 0;
    }
  }
  
  public void PerformCallback(long p_argument0) 
  {
    try
    {
      OnCallback(p_argument0);
    }
    catch(Throwable t)
    {
      android.util.Log.e(this.getClass().getSimpleName(), "", t);
      // The throwable is rethrown after logging so the caller is not left unaware of it.
      throw t;
    }
  }
  
  @Override
  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        LongSignalCallbackImplSWIGJNI.delete_LongSignalCallbackImpl(swigCPtr);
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
    // delete then only zeroes the handles, because ownership is already cleared.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    // Native code now owns the object, and Java-side delete will not free it.
    LongSignalCallbackImplSWIGJNI.LongSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    // Java owns the object again, so delete and finalize free it.
    LongSignalCallbackImplSWIGJNI.LongSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }
}
