/*
 * Declares the native calls behind VideoStreamDebugInfo: deletion, plus reads of latency,
 * bandwidth in kilobits per second and a text field.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public abstract class VideoStreamDebugInfoSWIGJNI {
  public static final native void delete_VideoStreamDebugInfo(long j);

  public static final native long VideoStreamDebugInfo_latency_get(long j, VideoStreamDebugInfo videoStreamDebugInfo);

  public static final native long VideoStreamDebugInfo_bandwidthKiloBitsPerSec_get(long j, VideoStreamDebugInfo videoStreamDebugInfo);

  public static final native String VideoStreamDebugInfo_misc_get(long j, VideoStreamDebugInfo videoStreamDebugInfo);
}
