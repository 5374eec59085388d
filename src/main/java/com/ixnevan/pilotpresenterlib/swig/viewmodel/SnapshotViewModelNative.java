/*
 * Wraps a native snapshot view model in an Android ViewModel. The stored address is passed to
 * every native call, and the native object is released when the ViewModel is cleared or finalized.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import androidx.lifecycle.ViewModel;

public class SnapshotViewModelNative extends ViewModel {
  public transient long nativePointer;
  /**
   * True while this wrapper must delete the native object; release sets it false before deleting.
   */
  public transient boolean owned;

  public SnapshotViewModelNative(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePointer = cPtr;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    release();
  }

  public void notifySnapshotTaken(boolean success) {
    ISnapshotViewModelSWIGJNI.SnapshotViewModelNative_OnSnapshotTaken(nativePointer, this, success);
  }

  // Frees the native object only if this wrapper owns it.
  public synchronized void release() {
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        ISnapshotViewModelSWIGJNI.delete_SnapshotViewModelNative(nativePointer);
      }
      // Zeroing the address makes later calls do nothing, so onCleared followed by finalize frees
      // the object once.
      nativePointer = 0;
    }
  }

  @Override
  public void finalize() {
    release();
  }

}
