/*
 * Declares the native calls that free an audio-permission view model's native object and tell it
 * that permission was granted.
 */
package com.ixnevan.pilotcommon.viewmodel.mainwindow;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IAudioPermissionViewModel;

public class IAudioPermissionViewModelSWIGJNI {
  public final static native void delete_IAudioPermissionViewModel(long jarg1);
  public final static native void IAudioPermissionViewModel_onPermissionGranted(long jarg1, IAudioPermissionViewModel jarg1_);
}
