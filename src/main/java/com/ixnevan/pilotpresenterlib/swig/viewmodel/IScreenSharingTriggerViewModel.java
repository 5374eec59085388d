package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import app.core.ViewModelBase;

public final class IScreenSharingTriggerViewModel extends ViewModelBase
{
  public transient long nativePointer;
  public transient boolean ownsNativeMemory;

  public final synchronized void release()
  {
    if (nativePointer != 0L)
    {
      if (ownsNativeMemory)
      {
        ownsNativeMemory = false;
        IScreenSharingTriggerViewModelSWIGJNI.delete_IScreenSharingTriggerViewModel(nativePointer);
      }
      nativePointer = 0L;
    }
  }

  @Override
  public final void finalize()
  {
    release();
  }

  /**
   * dispose and finalize share release, so whichever runs second finds a zero pointer and does
   * nothing.
   */
  @Override
  public final void dispose()
  {
    release();
  }
}
