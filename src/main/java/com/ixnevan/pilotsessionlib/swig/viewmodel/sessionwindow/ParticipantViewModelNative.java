/*
 * Wraps a native participant view model by its raw handle. Each getter asks native code for a
 * handle and wraps it in a new LiveData object for the role, the name or the picture URL. finalize
 * frees the native object once, and only while this wrapper owns it.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataString;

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
    return new NativeLiveDataParticipantRole(IPilotParticipantViewModelSWIGJNI.ParticipantViewModelNative_GetRole(nativePtr, this));
  }
  
  public final NativeLiveDataString getName()
  {
    // A new wrapper is built on every call, so an observer should keep the returned instance
    // rather than call the getter again.
    return new NativeLiveDataString(IPilotParticipantViewModelSWIGJNI.ParticipantViewModelNative_GetName(nativePtr, this), false);
  }
  
  public final NativeLiveDataString getPictureUrl()
  {
    return new NativeLiveDataString(IPilotParticipantViewModelSWIGJNI.ParticipantViewModelNative_GetAccountPictureUrl(nativePtr, this), false);
  }
  
  @Override
  public final void finalize() {
    synchronized (this) {
      if (nativePtr != 0L) {
        // Clearing ownsNative before the native delete and zeroing nativePtr afterwards make any
        // later finalize a no-op.
        if (ownsNative) {
          ownsNative = false;
          IPilotParticipantViewModelSWIGJNI.delete_ParticipantViewModelNative(nativePtr);
        }
        nativePtr = 0L;
      }
    }
  }
}
