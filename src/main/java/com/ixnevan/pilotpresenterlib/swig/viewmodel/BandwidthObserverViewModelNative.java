/*
 * Holds a native object's address and an ownership flag, and frees that object at most once,
 * through release or finalization.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public final class BandwidthObserverViewModelNative
{
  public transient long nativePointer;
  public transient boolean ownsNativeMemory;

  /**
   * Zeroing the pointer makes later calls do nothing.
   */
  public final synchronized void release()
  {
    if (nativePointer != 0L)
    {
      if (ownsNativeMemory)
      {
        ownsNativeMemory = false;
        IBandwidthObserverViewModelSWIGJNI.delete_BandwidthObserverViewModelNative(nativePointer);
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
