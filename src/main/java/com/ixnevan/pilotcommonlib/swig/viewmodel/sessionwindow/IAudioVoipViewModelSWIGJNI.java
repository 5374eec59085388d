/*
 * JNI functions for the audio view model: deleting it, setting the mic muted flag, and fetching
 * the muted state as a long handle.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

public class IAudioVoipViewModelSWIGJNI {

  public final static native void delete_IAudioVoipViewModel(long jarg1);
  public final static native void IAudioVoipViewModel_setMicMuted(long jarg1, IAudioVoipViewModel jarg1_, boolean jarg2);
  public final static native long IAudioVoipViewModel_IsMicMuted(long jarg1, IAudioVoipViewModel jarg1_);
}
