/*
 * Java proxy for a native callback that takes a ParticipantWithColor. SignalCallbackBase holds the
 * upcast pointer while this class keeps its own pointer. OnCallback and delete forward to the
 * native functions.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class ParticipantWithColorSignalCallback extends SignalCallbackBase {
  public transient long swigCPtr;
  
  public ParticipantWithColorSignalCallback(long cPtr, boolean cMemoryOwn)
  {
    // The upcast runs inside the super call because the base needs its own pointer before this
    // class's field can be assigned.
    super(ParticipantWithColorSignalCallbackSWIGJNI.ParticipantWithColorSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ParticipantWithColorSignalCallback obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void OnCallback(ParticipantWithColor participantWithColor)
  {
    // A null participant is sent as pointer 0 together with the null wrapper.
    ParticipantWithColorSignalCallbackSWIGJNI.ParticipantWithColorSignalCallback_OnCallback(swigCPtr, this, ParticipantWithColor.getCPtr(participantWithColor), participantWithColor);
  }
  
  /**
   * Frees this level only if the inherited flag says it is owned, and clears the flag first, so it
   * is already false when super.delete() runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        ParticipantWithColorSignalCallbackSWIGJNI.delete_ParticipantWithColorSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public void finalize()
  {
    delete();
  }
}
