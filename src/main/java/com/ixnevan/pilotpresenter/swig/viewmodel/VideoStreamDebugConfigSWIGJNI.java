/*
 * Declares the native constructor, field setters and destructor for a video stream debug
 * configuration that holds fps, bitrate and a float resolution factor.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugConfig;

public class VideoStreamDebugConfigSWIGJNI {
  /**
   * Returns the address of a newly allocated native config, which is later released by passing it
   * to delete_VideoStreamDebugConfig.
   */
  public final static native long new_VideoStreamDebugConfig();
  public final static native void VideoStreamDebugConfig_fps_set(long jarg1, VideoStreamDebugConfig jarg1_, int jarg2);
  public final static native void VideoStreamDebugConfig_bitrate_set(long jarg1, VideoStreamDebugConfig jarg1_, int jarg2);
  public final static native void VideoStreamDebugConfig_resolutionFactor_set(long jarg1, VideoStreamDebugConfig jarg1_, float jarg2);
  public final static native void delete_VideoStreamDebugConfig(long jarg1);
}
