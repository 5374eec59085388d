/*
 * Abstract Java target for native marking callbacks. The no-argument constructor allocates an
 * owned native peer and connects it to this object, and native calls then enter through
 * PerformCallback. A shadowing swigCPtr at each level lets delete free this level and then step up
 * the chain, with ownership switches kept in step with native code.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

import common.Logger;

public abstract class MarkingSignalCallbackImpl extends com.ixnevan.pilotpresenter.swig.viewmodel.callbacks.MarkingSignalCallback {
  public transient long swigCPtr;
  
  public MarkingSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
  {
    // The parent stores the upcast pointer in its own field, and this field keeps the pointer for
    // this level.
    super(MarkingSignalCallbackImplSWIGJNI.MarkingSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MarkingSignalCallbackImpl obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Runs OnCallback, which a subclass normally overrides; otherwise the parent's native OnCallback
   * is reached. Anything thrown is logged under the runtime class's simple name and then rethrown
   * unchanged.
   */
  public void PerformCallback(MarkingDataAR markingDataAR)
  {
    try
    {
      OnCallback(markingDataAR);
    }
    catch (final Throwable throwable)
    {
      // report the throwable, then pass it on
      Logger.error(getClass().getSimpleName(), throwable);
      throw throwable;
    }
  }
  
  /**
   * After this level frees the peer, the flag is false, so the parent levels only zero their
   * pointers.
   */
  public synchronized void delete() {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        MarkingSignalCallbackImplSWIGJNI.delete_MarkingSignalCallbackImpl(swigCPtr);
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
   * Clearing ownership first means delete only zeroes pointers and leaves the native peer alive.
   */
  public void swigDirectorDisconnect()
  {
    swigCMemOwn = false;
    delete();
  }
  
  /**
   * The Java flag and native code are both told that Java no longer owns the peer.
   */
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
  
  /**
   * The peer must be created and swigCPtr assigned by this(...) before director_connect is called
   * with this object and that pointer.
   */
  public MarkingSignalCallbackImpl() {
    this(MarkingSignalCallbackImplSWIGJNI.new_MarkingSignalCallbackImpl(), true);
    MarkingSignalCallbackImplSWIGJNI.MarkingSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }
  
}
