/*
 * JNI bindings for the video-stream object: pause and resume subscriptions, frame processing,
 * app-state and resolution settings, grab parameters, three statistics hooks, debug configuration
 * and info, and a destructor.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IVideoStreamViewModelSWIGJNI
{
  /**
   * Resume and pause registrations share VoidSignalCallback, each passed with its own callback
   * address.
   */
  public static final native void VideoStreamViewModelNative_RegisterForResumeVideo(long nativePointer, VideoStreamViewModelNative videoStreamViewModel, long subscriptionId1, VoidSignalCallback voidSignalCallback1);

  /**
   * Passes an int array with a long and two ints; the array crosses JNI as a Java int[], so native
   * code can read its length.
   */
  public static final native void VideoStreamViewModelNative_processFrame(long paramLong, VideoStreamViewModelNative paramVideoStreamViewModelNative, int[] paramArrayOfInt, long paramLong1, int paramInt1, int paramInt2);

  public static final native void VideoStreamViewModelNative_RegisterForPauseVideo(long nativePointer, VideoStreamViewModelNative videoStreamViewModel, long subscriptionId, VoidSignalCallback voidSignalCallback);

  public static final native void VideoStreamViewModelNative_reportPausedResumed(long paramLong, VideoStreamViewModelNative paramVideoStreamViewModelNative, boolean paramBoolean);

  public static final native void VideoStreamViewModelNative_setAppState(long paramLong, VideoStreamViewModelNative paramVideoStreamViewModelNative, int paramInt);

  public static final native void VideoStreamViewModelNative_setMaximumResolution(long paramLong, VideoStreamViewModelNative paramVideoStreamViewModelNative, int paramInt1, int paramInt2, int paramInt3, int paramInt4);

  /**
   * Returns a raw long, like getVideoStreamDebugInfo.
   */
  public static final native long VideoStreamViewModelNative_getNextGrabParameters(long paramLong, VideoStreamViewModelNative paramVideoStreamViewModelNative);

  /**
   * Each statistics hook takes a long first, followed by a flag, two ints or three ints.
   */
  public static final native void VideoStreamViewModelNative_StatisticsMeasureFrameProcess(long paramLong1, VideoStreamViewModelNative paramVideoStreamViewModelNative, long paramLong2, boolean paramBoolean);

  public static final native void VideoStreamViewModelNative_StatisticsMeasureFrameRender(long paramLong, VideoStreamViewModelNative paramVideoStreamViewModelNative, long paramLong1, int paramInt1, int paramInt2);

  public static final native void VideoStreamViewModelNative_StatisticsMeasureFrameGrab(long paramLong, VideoStreamViewModelNative paramVideoStreamViewModelNative, long paramLong1, int paramInt1, int paramInt2, int paramInt3);

  /**
   * Passes the debug config as an address-and-wrapper pair, the same pattern the object itself
   * uses.
   */
  public static final native void VideoStreamViewModelNative_defineNewVideoStreamDebugConfig(long paramLong1, VideoStreamViewModelNative paramVideoStreamViewModelNative, long paramLong2, VideoStreamDebugConfig paramVideoStreamDebugConfig);

  public static final native long VideoStreamViewModelNative_getVideoStreamDebugInfo(long paramLong, VideoStreamViewModelNative paramVideoStreamViewModelNative);

  /**
   * Frees the native object; its address must not be passed to any method here afterwards.
   */
  public static final native void delete_VideoStreamViewModelNative(long paramLong);
}
