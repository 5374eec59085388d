/*
 * Wraps a native session-status object held by its pointer. hasAnySessions forwards to the native
 * bridge, and release or finalization frees the native object only if this wrapper owns it.
 */
package com.ixnevan.arappscommonlib.swig.viewmodel;

public class ISessionStatusViewModel {
  public transient long swigCPtr;
  public transient boolean swigOwnsMemory;

  public ISessionStatusViewModel(long cPtr, boolean cMemoryOwn)
  {
    swigOwnsMemory = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public boolean hasAnySessions()
  {
    return ISessionStatusViewModelSWIGJNI.ISessionStatusViewModel_HasAnySessions(swigCPtr, this);
  }

  public synchronized void release() {
    if (swigCPtr != 0) {
      if (swigOwnsMemory) {
        swigOwnsMemory = false;
        ISessionStatusViewModelSWIGJNI.delete_ISessionStatusViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    release();
  }
}
