package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public final class VideoStreamDebugInfo {
  public transient boolean ownsMemory;
  public transient long nativePointer;

  /**
   * Owned native memory is released only when this wrapper is garbage collected.
   */
  @Override
  public final synchronized void finalize() {
    if (this.nativePointer != 0) {
      if (this.ownsMemory) {
        this.ownsMemory = false;
        VideoStreamDebugInfoSWIGJNI.delete_VideoStreamDebugInfo(this.nativePointer);
      }
      this.nativePointer = 0;
    }
  }
}
