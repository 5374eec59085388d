/*
 * Declares the native calls that free a main-activity view model and ask whether a session request
 * is pending. The answer comes back as a long, not a boolean.
 */
package com.ixnevan.pilotcommon.viewmodel.mainwindow;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.MainActivityViewModelNative;

public class IMainActivityViewModelSWIGJNI {
  public final static native void delete_MainActivityViewModelNative(long jarg1);
  public final static native long MainActivityViewModelNative_GetHasPendingSessionRequest(long jarg1, MainActivityViewModelNative jarg1_);
}
