/*
 * Declares the native calls of the video stream view model. App state and landscape resolution
 * limits go down, frames are pushed in through processFrame, and grab parameters are read back.
 * Pause and resume events come back through VoidSignalCallback registrations, and debug info and
 * debug config travel as separate native objects.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugConfig;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class IVideoStreamViewModelSWIGJNI {
  public final static native void VideoStreamViewModelNative_setAppState(long jarg1, VideoStreamViewModelNative jarg1_, int jarg2);
  /**
   * Takes the model address and wrapper followed by four ints that set the landscape maximum
   * resolution.
   */
  public final static native void VideoStreamViewModelNative_setMaximumResolutionLandscape(long jarg1, VideoStreamViewModelNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  /**
   * Returns a long, not a Java object, so the caller receives the grab parameters as a raw value.
   */
  public final static native long VideoStreamViewModelNative_getNextGrabParameters(long jarg1, VideoStreamViewModelNative jarg1_);
  /**
   * Each frame crosses as an int array plus a long and two ints, so pixel data is handed to native
   * code on every call.
   */
  public final static native void VideoStreamViewModelNative_processFrame(long jarg1, VideoStreamViewModelNative jarg1_, int[] jarg2, long jarg3, int jarg4, int jarg5);
  public final static native void VideoStreamViewModelNative_RegisterForPauseVideo(long jarg1, VideoStreamViewModelNative jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void VideoStreamViewModelNative_RegisterForResumeVideo(long jarg1, VideoStreamViewModelNative jarg1_, long jarg2, VoidSignalCallback jarg2_);
  /**
   * Debug info comes back as a raw long; its fields are read through VideoStreamDebugInfoSWIGJNI,
   * which takes such an address with its wrapper.
   */
  public final static native long VideoStreamViewModelNative_getVideoStreamDebugInfo(long jarg1, VideoStreamViewModelNative jarg1_);
  /**
   * The config is passed both as its address and its wrapper; it is built and filled through
   * VideoStreamDebugConfigSWIGJNI.
   */
  public final static native void VideoStreamViewModelNative_defineNewVideoStreamDebugConfig(long jarg1, VideoStreamViewModelNative jarg1_, long jarg2, VideoStreamDebugConfig jarg2_);
  public final static native void delete_VideoStreamViewModelNative(long jarg1);
}
