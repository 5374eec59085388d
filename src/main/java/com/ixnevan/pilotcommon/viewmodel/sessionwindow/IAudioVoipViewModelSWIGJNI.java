/*
 * Declares the native calls that free an audio VoIP view model and set whether the microphone is
 * muted.
 */
package com.ixnevan.pilotcommon.viewmodel.sessionwindow;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IAudioVoipViewModel;

public class IAudioVoipViewModelSWIGJNI {
  public final static native void delete_IAudioVoipViewModel(long jarg1);
  public final static native void IAudioVoipViewModel_setMicMuted(long jarg1, IAudioVoipViewModel jarg1_, boolean jarg2);
}
