/*
 * Java side of a boolean callback whose native object is connected back to this instance.
 * PerformCallback forwards the value to the subclass's OnCallback and logs any throwable before
 * rethrowing it. The swig ownership methods move ownership of the native object between Java and
 * native code.
 */
package com.ixnevan.swigcallbacklib;


public abstract class BoolSignalCallbackImpl extends BoolSignalCallback
{
  private transient long swigCPtr;
  
  public BoolSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
  {
    super(BoolSignalCallbackImplSWIGJNI.BoolSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public BoolSignalCallbackImpl()
  {
    this(BoolSignalCallbackImplSWIGJNI.new_BoolSignalCallbackImpl(), true);
    // This must follow this(...), because swigCPtr is only set once that call returns. The connect
    // call binds the new native object to this Java instance.
    BoolSignalCallbackImplSWIGJNI.BoolSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }
  
  public static long getCPtr(BoolSignalCallbackImpl obj)
  {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(BoolSignalCallbackImpl obj)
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
  
  public void PerformCallback(boolean p_argument0) 
  {
    try
    {
      OnCallback(p_argument0);
    }
    catch(Throwable t)
    {
      android.util.Log.e(this.getClass().getSimpleName(), "", t);
      // The throwable is logged under the concrete class name and then rethrown unchanged, so the
      // caller still sees the failure.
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
        BoolSignalCallbackImplSWIGJNI.delete_BoolSignalCallbackImpl(swigCPtr);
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
    // Ownership is cleared before delete, so every level only zeroes its handle and nothing is
    // freed natively.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    // After ownership passes to native code, delete and finalize no longer free the native object.
    BoolSignalCallbackImplSWIGJNI.BoolSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    // When ownership returns to Java, the next delete or finalize frees the native object.
    BoolSignalCallbackImplSWIGJNI.BoolSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }
}
