package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Extends AndroidX ViewModel so onCleared releases the native object when the owning store is
 * cleared. finalize serves as a later fallback, which is harmless because the first release zeroes
 * nativePtr.
 */
public final class SettingsViewModelNative extends ViewModel {
  public transient long nativePtr;
  public transient boolean ownsNative;

  /**
   * Release the native object.
   */
  public final synchronized void release() {
    if(nativePtr != 0) {
      if(ownsNative) {
        ownsNative = false;
        ISettingsViewModelSWIGJNI.delete_SettingsViewModelNative(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public final void onCleared() {
    release();
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void finalize() {
    release();
  }
}
