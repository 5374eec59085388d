/*
 * Holds a native video-stream debug config. finalize frees it only when this wrapper owns it, then
 * zeroes the pointer.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public final class VideoStreamDebugConfig {
  public transient boolean ownsMemory;
  public transient long nativePointer;

  @Override
  public final synchronized void finalize() {
    if (this.nativePointer != 0) {
      if (this.ownsMemory) {
        this.ownsMemory = false;
        VideoStreamDebugConfigSWIGJNI.delete_VideoStreamDebugConfig(this.nativePointer);
      }
      this.nativePointer = 0;
    }
  }
}
