/*
 * Java receiver for marking events raised in native code. The no-argument constructor allocates an
 * owned native object and registers this instance with it. Events then reach PerformCallback,
 * which calls OnCallback and logs and rethrows anything it throws. delete releases the native
 * object once and lets each superclass clear its own pointer, and the ownership methods keep the
 * Java flag and the native side in step.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;


public abstract class MarkingSignalCallbackImpl
  extends MarkingSignalCallback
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
    MarkingSignalCallbackImplSWIGJNI.MarkingSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    MarkingSignalCallbackImplSWIGJNI.MarkingSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }
  
  public MarkingSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
  {
    super(MarkingSignalCallbackImplSWIGJNI.MarkingSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public void PerformCallback(MarkingDataAR data)
  {
    try
    {
      OnCallback(data);
    }
    catch (Throwable throwable)
    {
      android.util.Log.e(getClass().getSimpleName(), "", throwable);
      throw throwable;
    }
  }
  
  public MarkingSignalCallbackImpl()
  {
    this(MarkingSignalCallbackImplSWIGJNI.new_MarkingSignalCallbackImpl(), true);
    MarkingSignalCallbackImplSWIGJNI.MarkingSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }
  
  public static long getCPtr(MarkingSignalCallbackImpl impl)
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
  
  public static long swigRelease(MarkingSignalCallbackImpl impl)
  {
    // Returns 0 for null and throws when the wrapper does not own its native object. Otherwise the
    // pointer is read before delete zeroes it, and the flag is cleared so the native object is not
    // freed.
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
        swigCMemOwn = false;
        MarkingSignalCallbackImplSWIGJNI.delete_MarkingSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0L;
    }
    super.delete();
  }
}
