/*
 * Wraps a native live-captions snackbar view-model handle. delete frees the native object only if
 * this wrapper owns it, then zeroes the pointer, so repeat calls do nothing.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public final class LiveCaptionsSnackbarViewModelNative {
  public transient boolean ownsMemory;
  public transient long nativePointer;

  public final synchronized void delete() {
    if (this.nativePointer != 0) {
      if (this.ownsMemory) {
        this.ownsMemory = false;
        ILiveCaptionsSnackbarViewModelSWIGJNI.delete_LiveCaptionsSnackbarViewModelNative(this.nativePointer);
      }
      this.nativePointer = 0;
    }
  }

  @Override
  public final void finalize() {
    this.delete();
  }
}
