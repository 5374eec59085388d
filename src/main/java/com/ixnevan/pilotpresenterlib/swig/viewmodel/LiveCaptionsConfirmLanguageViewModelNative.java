/*
 * Wraps a native confirm-language object by address; release frees it when owned, and finalize
 * falls back to the same path.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public final class LiveCaptionsConfirmLanguageViewModelNative
{
  public transient long nativePointer;
  public transient boolean ownsNativeMemory;

  /**
   * A second call finds a zero pointer and returns.
   */
  public final synchronized void release()
  {
    if (nativePointer != 0L)
    {
      if (ownsNativeMemory)
      {
        ownsNativeMemory = false;
        ILiveCaptionsConfirmLanguageViewModelSWIGJNI.delete_LiveCaptionsConfirmLanguageViewModelNative(nativePointer);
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
