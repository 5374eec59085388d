/*
 * Read-only view of native video-stream debug data. Each getter makes a fresh native call for
 * latency, bandwidth in kilobits per second or a free-form text field, so values are never cached
 * on the Java side.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public final class VideoStreamDebugInfo {
  public transient boolean ownsMemory;
  public transient long nativePointer;

  public final long getLatency() {
    return VideoStreamDebugInfoSWIGJNI.VideoStreamDebugInfo_latency_get(this.nativePointer, this);
  }

  public final long getBandwidth() {
    return VideoStreamDebugInfoSWIGJNI.VideoStreamDebugInfo_bandwidthKiloBitsPerSec_get(this.nativePointer, this);
  }

  public final String getMisc() {
    return VideoStreamDebugInfoSWIGJNI.VideoStreamDebugInfo_misc_get(this.nativePointer, this);
  }

  /**
   * getDebugInfo marks its results as owned, so finalize frees them here.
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
