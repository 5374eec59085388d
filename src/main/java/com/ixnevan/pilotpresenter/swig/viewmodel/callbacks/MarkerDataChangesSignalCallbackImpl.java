/*
 * Abstract Java implementation that native code calls back into. The no-argument constructor
 * creates a native peer, marks it owned and connects it to this object. Native calls arrive
 * through PerformCallback, which runs OnCallback. Each class level keeps its own swigCPtr, so
 * delete frees this level's pointer and then walks up through the parent's delete to the base.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

import common.Logger;

public abstract class MarkerDataChangesSignalCallbackImpl extends com.ixnevan.pilotpresenter.swig.viewmodel.callbacks.MarkerDataChangesSignalCallback {
  public transient long swigCPtr;
  
  public MarkerDataChangesSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
  {
    // The parent receives the pointer upcast to its type, and this field shadows the parent's
    // swigCPtr, so the two levels hold different pointers to the same native object.
    super(MarkerDataChangesSignalCallbackImplSWIGJNI.MarkerDataChangesSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  /**
   * Returns this level's pointer, which is not the same value the parent's getCPtr returns for the
   * same object.
   */
  public static long getCPtr(MarkerDataChangesSignalCallbackImpl obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * A subclass override of OnCallback runs here. Without one, dynamic dispatch reaches the
   * parent's OnCallback, which calls back into native code.
   */
  public void PerformCallback(MarkerDataChanges changedMarkerData)
  {
    try
    {
      OnCallback(changedMarkerData);
    }
    catch (final Throwable throwable)
    {
      // report the throwable, then pass it on
      Logger.error(getClass().getSimpleName(), throwable);
      // The rethrow compiles without a throws clause because the try body can only throw unchecked
      // exceptions, so the caller sees the same throwable after it is logged.
      throw throwable;
    }
  }
  
  /**
   * Once this level is freed the flag is false, so the parent's delete only zeroes its own pointer
   * before calling on to the base.
   */
  public synchronized void delete() {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        MarkerDataChangesSignalCallbackImplSWIGJNI.delete_MarkerDataChangesSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public void finalize()
  {
    delete();
  }
  
  /**
   * Ownership is cleared first, so delete zeroes every level's pointer without freeing the native
   * peer.
   */
  public void swigDirectorDisconnect()
  {
    swigCMemOwn = false;
    delete();
  }
  
  /**
   * Clears the Java flag and reports the same choice to native code through change_ownership with
   * false.
   */
  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    MarkerDataChangesSignalCallbackImplSWIGJNI.MarkerDataChangesSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    // Sets the Java flag and tells native code through change_ownership with true, so a later
    // delete frees the peer.
    swigCMemOwn = true;
    MarkerDataChangesSignalCallbackImplSWIGJNI.MarkerDataChangesSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }
  
  public MarkerDataChangesSignalCallbackImpl() {
    // this(...) must allocate the peer and set swigCPtr before director_connect links it to this
    // object; both mem_own and weak_global are passed as true.
    this(MarkerDataChangesSignalCallbackImplSWIGJNI.new_MarkerDataChangesSignalCallbackImpl(), true);
    MarkerDataChangesSignalCallbackImplSWIGJNI.MarkerDataChangesSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }
  
}
