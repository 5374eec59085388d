/*
 * Declares JNI calls that set microphone and speaker mute state and query speaker muting on a
 * native audio view model. Each call takes the native address followed by the wrapper. The query
 * returns a long rather than a boolean.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public abstract class IAudioVoipViewModelSWIGJNI {
  @SuppressWarnings("unused")
  public static final native long AudioVoipViewModelNative_IsSpeakerMuted(long jarg1, AudioVoipViewModelNative jarg1_);
  @SuppressWarnings("unused")
  public static final native void AudioVoipViewModelNative_setMicMuted(long jarg1, AudioVoipViewModelNative jarg1_, boolean jarg2);
  @SuppressWarnings("unused")
  public static final native void AudioVoipViewModelNative_setSpeakerMuted(long jarg1, AudioVoipViewModelNative jarg1_, boolean jarg2);
  @SuppressWarnings("unused")
  public static final native void delete_AudioVoipViewModelNative(long jarg1);
}
