/*
 * Declares the native calls that create and delete a video-stream debug config. Further calls set
 * its bitrate, resolution factor and frame rate, each taking the native pointer and its wrapper.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public abstract class VideoStreamDebugConfigSWIGJNI {
  public static final native void delete_VideoStreamDebugConfig(long j);

  public static final native long new_VideoStreamDebugConfig();

  public static final native void VideoStreamDebugConfig_bitrate_set(long j, VideoStreamDebugConfig videoStreamDebugConfig, int i);

  /**
   * The resolution factor is the only float setting; bitrate and fps take ints.
   */
  public static final native void VideoStreamDebugConfig_resolutionFactor_set(long j, VideoStreamDebugConfig videoStreamDebugConfig, float f);

  public static final native void VideoStreamDebugConfig_fps_set(long j, VideoStreamDebugConfig videoStreamDebugConfig, int i);
}
