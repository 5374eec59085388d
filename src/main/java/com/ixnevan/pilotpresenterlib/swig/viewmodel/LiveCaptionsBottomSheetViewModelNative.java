/*
 * Wraps a native bottom-sheet object by address and deletes it at most once, and only if owned,
 * through release or finalization.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public final class LiveCaptionsBottomSheetViewModelNative
{
  public transient long nativePointer;
  public transient boolean ownsNativeMemory;

  /**
   * Synchronized, so a concurrent release and finalize cannot both delete.
   */
  public final synchronized void release()
  {
    if (nativePointer != 0L)
    {
      if (ownsNativeMemory)
      {
        ownsNativeMemory = false;
        ILiveCaptionsBottomSheetViewModelSWIGJNI.delete_LiveCaptionsBottomSheetViewModelNative(nativePointer);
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
