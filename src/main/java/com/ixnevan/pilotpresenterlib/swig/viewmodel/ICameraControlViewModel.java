/*
 * Wraps a native camera-control object by address; release and finalize share one synchronized
 * path that deletes it only when owned.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public final class ICameraControlViewModel
{
  public transient long nativePointer;
  public transient boolean ownsNativeMemory;

  /**
   * A handle that does not own its object is only detached.
   */
  public final synchronized void release()
  {
    if (nativePointer != 0L)
    {
      if (ownsNativeMemory)
      {
        ownsNativeMemory = false;
        ICameraControlViewModelSWIGJNI.delete_ICameraControlViewModel(nativePointer);
      }
      nativePointer = 0L;
    }
  }

  @Override
  public final void finalize()
  {
    release();
  }
}
