/*
 * Wraps a native screenshot view-model handle. delete frees it only when owned and zeroes the
 * pointer, so finalize after an explicit delete is harmless.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public final class TakeScreenshotViewModelNative {
  public transient boolean ownsMemory;
  public transient long nativePointer;

  public final synchronized void delete() {
    if (this.nativePointer != 0) {
      if (this.ownsMemory) {
        this.ownsMemory = false;
        ITakeScreenshotViewModelSWIGJNI.delete_TakeScreenshotViewModelNative(this.nativePointer);
      }
      this.nativePointer = 0;
    }
  }

  @Override
  public final void finalize() {
    this.delete();
  }
}
