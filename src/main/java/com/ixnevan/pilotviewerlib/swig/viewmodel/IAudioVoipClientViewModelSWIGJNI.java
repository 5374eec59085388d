/*
 * Native entry points of the VoIP audio view model: querying and setting the microphone mute
 * state, and deleting it by raw address.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

public class IAudioVoipClientViewModelSWIGJNI {
  public final static native void delete_IAudioVoipClientViewModel(long jarg1);
  public final static native long IAudioVoipClientViewModel_IsMicMuted(long jarg1, IAudioVoipClientViewModel jarg1_);
  public final static native void IAudioVoipClientViewModel_SetMicMuted(long jarg1, IAudioVoipClientViewModel jarg1_, boolean jarg2);
}
