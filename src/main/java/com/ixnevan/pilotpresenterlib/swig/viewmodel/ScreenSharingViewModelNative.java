/*
 * Ties a native screen-sharing view model to the ViewModel lifecycle. onCleared and finalize both
 * call deleteNative, which frees owned memory and zeroes the pointer, so whichever runs second
 * does nothing.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ScreenSharingViewModelNative extends ViewModel {
  public transient boolean ownsMemory;
  public transient long nativePointer;

  @Override
  public final void onCleared() {
    this.deleteNative();
  }

  @Override
  public final void finalize() {
    this.deleteNative();
  }

  public final synchronized void deleteNative() {
    if (this.nativePointer != 0) {
      if (this.ownsMemory) {
        this.ownsMemory = false;
        IScreenSharingViewModelSWIGJNI.delete_ScreenSharingViewModelNative(this.nativePointer);
      }
      this.nativePointer = 0;
    }
  }
}
