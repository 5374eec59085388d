/*
 * Declares the two JNI calls for the audio-permission view model: reporting a granted permission,
 * and freeing the native object, which the wrapper's delete invokes.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public abstract class IAudioPermissionViewModelSWIGJNI {
  @SuppressWarnings("unused")
  public static final native void IAudioPermissionViewModel_onPermissionGranted(long jarg1, IAudioPermissionViewModel jarg1_);
  @SuppressWarnings("unused")
  public static final native void delete_IAudioPermissionViewModel(long jarg1);
}
