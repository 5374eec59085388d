/*
 * Bridges a native video-stream view model to the ViewModel lifecycle and exposes its debug info
 * and debug config. onCleared and finalize both release it through deleteNative; its pointer check
 * makes the second call a no-op.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import androidx.lifecycle.ViewModel;

public final class VideoStreamViewModelNative extends ViewModel {
  public transient boolean ownsMemory;
  public transient long nativePointer;

  public final VideoStreamDebugInfo getDebugInfo() {
    VideoStreamDebugInfo info = new VideoStreamDebugInfo();
    info.nativePointer = IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_getVideoStreamDebugInfo(this.nativePointer, this);
    // The returned wrapper owns the native object, so its finalize deletes it.
    info.ownsMemory = true;
    return info;
  }

  public final void setDebugConfig(VideoStreamDebugConfig config) {
    // Passes the config's pointer without changing its ownership; a null config throws
    // NullPointerException here.
    IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_defineNewVideoStreamDebugConfig(this.nativePointer, this, config.nativePointer, config);
  }

  @Override
  public final void onCleared() {
    this.deleteNative();
  }

  @Override
  public final void finalize() {
    this.deleteNative();
  }

  /**
   * Synchronized so a clear and a finalize cannot both pass the pointer check and free twice.
   */
  public final synchronized void deleteNative() {
    if (this.nativePointer != 0) {
      if (this.ownsMemory) {
        this.ownsMemory = false;
        IVideoStreamViewModelSWIGJNI.delete_VideoStreamViewModelNative(this.nativePointer);
      }
      this.nativePointer = 0;
    }
  }
}
