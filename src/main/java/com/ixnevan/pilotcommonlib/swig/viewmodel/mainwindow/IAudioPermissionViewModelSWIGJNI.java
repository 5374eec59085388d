/*
 * Static native entry points for IAudioPermissionViewModel, each taking the native address first.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

public class IAudioPermissionViewModelSWIGJNI {
  public final static native void delete_IAudioPermissionViewModel(long jarg1);
  public final static native void IAudioPermissionViewModel_onPermissionGranted(long jarg1, IAudioPermissionViewModel jarg1_);
}
