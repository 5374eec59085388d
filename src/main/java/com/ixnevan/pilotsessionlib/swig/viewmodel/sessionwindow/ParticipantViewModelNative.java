package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public final class ParticipantViewModelNative
{
  public transient long nativePtr;
  
  public transient boolean ownsNative = true;
  
  public ParticipantViewModelNative(long p_nativePtr)
  {
    nativePtr = p_nativePtr;
  }
  
  public final NativeLiveDataParticipantRole getRole()
  {
    // Each call builds a new wrapper around the returned pointer.
    return new NativeLiveDataParticipantRole(IPilotParticipantViewModelSWIGJNI.ParticipantViewModelNative_GetRole(nativePtr, this));
  }
  
  @Override
  public final void finalize() {
    synchronized (this) {
      if (nativePtr != 0L) {
        if (ownsNative) {
          // The flag is cleared before the delete, so a repeated finalize cannot free twice.
          ownsNative = false;
          IPilotParticipantViewModelSWIGJNI.delete_ParticipantViewModelNative(nativePtr);
        }
        nativePtr = 0L;
      }
    }
  }
}
