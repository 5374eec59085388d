package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import androidx.lifecycle.ViewModel;

public final class IScreenSharingTriggerViewModel extends ViewModel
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
   * onCleared and finalize share release, so whichever runs second finds a zero pointer and does
   * nothing.
   */
  @Override
  public final void onCleared()
  {
    release();
  }
}
