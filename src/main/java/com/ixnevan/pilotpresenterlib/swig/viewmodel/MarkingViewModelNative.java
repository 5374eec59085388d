/*
 * Wraps a native marking view-model handle. delete frees the native object at most once, and only
 * when owned, then zeroes the pointer; finalize reuses it.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public final class MarkingViewModelNative {
  public transient boolean ownsMemory;
  public transient long nativePointer;

  public final synchronized void delete() {
    if (this.nativePointer != 0) {
      if (this.ownsMemory) {
        this.ownsMemory = false;
        IMarkingViewModelSWIGJNI.delete_MarkingViewModelNative(this.nativePointer);
      }
      this.nativePointer = 0;
    }
  }

  @Override
  public final void finalize() {
    this.delete();
  }
}
