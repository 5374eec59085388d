/*
 * Abstract Java target for native callbacks carrying a ParticipantWithColor. The no-argument
 * constructor allocates an owned native peer and connects it to this object, and incoming calls
 * reach OnCallback through PerformCallback. Each level keeps its own swigCPtr, so delete frees
 * this level and then the parent levels zero theirs. The ownership methods keep the Java flag and
 * native code in step.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

import common.Logger;

public abstract class ParticipantWithColorSignalCallbackImpl extends com.ixnevan.pilotpresenter.swig.viewmodel.callbacks.ParticipantWithColorSignalCallback {
  public transient long swigCPtr;
  
  public ParticipantWithColorSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
  {
    // The parent is given the upcast pointer, and this shadowing field keeps this level's pointer,
    // so the two levels hold different values.
    super(ParticipantWithColorSignalCallbackImplSWIGJNI.ParticipantWithColorSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ParticipantWithColorSignalCallbackImpl obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Calls OnCallback, which a subclass override replaces; without one, the call goes back to
   * native code through the parent.
   */
  public void PerformCallback(ParticipantWithColor participantWithColor)
  {
    try
    {
      OnCallback(participantWithColor);
    }
    catch (final Throwable throwable)
    {
      // report the throwable, then pass it on
      Logger.error(getClass().getSimpleName(), throwable);
      // A throwable is logged and then rethrown unchanged; no throws clause is needed because the
      // try body throws only unchecked types.
      throw throwable;
    }
  }
  
  /**
   * With the flag already cleared by this level, the parent's delete skips its native free and
   * only zeroes its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        ParticipantWithColorSignalCallbackImplSWIGJNI.delete_ParticipantWithColorSignalCallbackImpl(swigCPtr);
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
   * Ownership is dropped first, so every level's pointer is zeroed and nothing native is freed.
   */
  public void swigDirectorDisconnect()
  {
    swigCMemOwn = false;
    delete();
  }
  
  /**
   * Java gives up ownership on both sides: in the local flag and in native code through
   * change_ownership with false.
   */
  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    ParticipantWithColorSignalCallbackImplSWIGJNI.ParticipantWithColorSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }
  
  /**
   * Java takes ownership on both sides, so a later delete frees the peer.
   */
  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    ParticipantWithColorSignalCallbackImplSWIGJNI.ParticipantWithColorSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }
  
  public ParticipantWithColorSignalCallbackImpl() {
    // this(...) allocates the peer and sets swigCPtr, which director_connect needs; mem_own and
    // weak_global are both passed as true.
    this(ParticipantWithColorSignalCallbackImplSWIGJNI.new_ParticipantWithColorSignalCallbackImpl(), true);
    ParticipantWithColorSignalCallbackImplSWIGJNI.ParticipantWithColorSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }
  
}
