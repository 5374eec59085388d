/*
 * Native entry points of the audio-permission view model: reporting a granted permission and
 * destroying the view model.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

public class IAudioPermissionClientViewModelSWIGJNI {
  public final static native void delete_IAudioPermissionClientViewModel(long jarg1);
  public final static native void IAudioPermissionClientViewModel_onPermissionGranted(long jarg1, IAudioPermissionClientViewModel jarg1_);
}
