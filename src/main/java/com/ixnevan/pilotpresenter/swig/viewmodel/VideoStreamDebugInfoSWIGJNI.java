/*
 * Declares read-only native accessors for video stream debug info, with latency and bandwidth
 * returned as longs and misc as a Java string, plus a native release call.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugInfo;

public class VideoStreamDebugInfoSWIGJNI {
  public final static native long VideoStreamDebugInfo_latency_get(long jarg1, VideoStreamDebugInfo jarg1_);
  public final static native long VideoStreamDebugInfo_bandwidth_get(long jarg1, VideoStreamDebugInfo jarg1_);
  public final static native String VideoStreamDebugInfo_misc_get(long jarg1, VideoStreamDebugInfo jarg1_);
  public final static native void delete_VideoStreamDebugInfo(long jarg1);
}
