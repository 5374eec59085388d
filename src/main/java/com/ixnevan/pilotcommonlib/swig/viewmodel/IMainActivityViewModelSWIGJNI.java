/*
 * Native entry points for MainActivityViewModelNative: a getter that returns a handle for the
 * pending-session-request state, and delete_, which frees the object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

public class IMainActivityViewModelSWIGJNI {
  public static final native long MainActivityViewModelNative_GetHasPendingSessionRequest(long cPtr, MainActivityViewModelNative mainActivityViewModelNative);

  public static final native void delete_MainActivityViewModelNative(long cPtr);
}
