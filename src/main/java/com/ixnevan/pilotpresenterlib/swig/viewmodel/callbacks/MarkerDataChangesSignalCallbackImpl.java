/*
 * Lets a Java subclass receive marker-change callbacks from native code. The no-argument
 * constructor creates an owned native object and connects this instance to it, and native calls
 * then arrive at PerformCallback, which runs OnCallback. swigReleaseOwnership and
 * swigTakeOwnership set the Java flag and pass the same value to the native side. delete frees
 * once and then clears each superclass pointer.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;


public abstract class MarkerDataChangesSignalCallbackImpl
  extends MarkerDataChangesSignalCallback
{
  private transient long swigCPtr;
  
  public void swigDirectorDisconnect()
  {
    // Clearing the flag first turns the delete that follows into a pointer reset with no native
    // free.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    // The native side receives the same ownership value as the Java flag: false here, true in
    // swigTakeOwnership.
    MarkerDataChangesSignalCallbackImplSWIGJNI.MarkerDataChangesSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    MarkerDataChangesSignalCallbackImplSWIGJNI.MarkerDataChangesSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }
  
  public MarkerDataChangesSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
  {
    super(MarkerDataChangesSignalCallbackImplSWIGJNI.MarkerDataChangesSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public void PerformCallback(MarkerDataChanges changes)
  {
    try
    {
      OnCallback(changes);
    }
    catch (Throwable throwable)
    {
      android.util.Log.e(getClass().getSimpleName(), "", throwable);
      throw throwable;
    }
  }
  
  public MarkerDataChangesSignalCallbackImpl()
  {
    // For example, with the native object owned here, a later delete frees it through
    // delete_MarkerDataChangesSignalCallbackImpl. The superclass delete then finds the flag
    // already false and only zeroes its own pointer.
    this(MarkerDataChangesSignalCallbackImplSWIGJNI.new_MarkerDataChangesSignalCallbackImpl(), true);
    MarkerDataChangesSignalCallbackImplSWIGJNI.MarkerDataChangesSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }
  
  public static long getCPtr(MarkerDataChangesSignalCallbackImpl impl)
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
  
  public static long swigRelease(MarkerDataChangesSignalCallbackImpl impl)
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
        swigCMemOwn = false;
        MarkerDataChangesSignalCallbackImplSWIGJNI.delete_MarkerDataChangesSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0L;
    }
    super.delete();
  }
}
