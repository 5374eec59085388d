/*
 * Native delete and pending-session-request getter for MainActivityViewModelNative; the getter
 * returns a native handle as a long.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

public class IMainActivityViewModelSWIGJNI {
  public final static native void delete_MainActivityViewModelNative(long jarg1);
  public final static native long MainActivityViewModelNative_GetHasPendingSessionRequest(long jarg1, MainActivityViewModelNative jarg1_);
}
