/*
 * Holds a native grab-parameters handle. finalize frees the native object once, only when this
 * wrapper owns it, then zeroes the pointer.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public final class NextGrabParameters {
  public transient boolean ownsMemory;
  public transient long nativePointer;

  @Override
  public final synchronized void finalize() {
    if (this.nativePointer != 0) {
      if (this.ownsMemory) {
        this.ownsMemory = false;
        NextGrabParametersSWIGJNI.delete_NextGrabParameters(this.nativePointer);
      }
      this.nativePointer = 0;
    }
  }
}
