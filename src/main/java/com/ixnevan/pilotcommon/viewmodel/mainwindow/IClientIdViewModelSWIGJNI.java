/*
 * Declares the native calls for a client-ID view model. Callers read its ID string and
 * share-button state, report share-dialog and screen-view events, and subscribe to changes. Every
 * call except delete passes the native handle together with its Java proxy, so the proxy stays
 * reachable while the call runs.
 */
package com.ixnevan.pilotcommon.viewmodel.mainwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.ClientIdViewModelNative;

public class IClientIdViewModelSWIGJNI {
  public final static native void delete_ClientIdViewModelNative(long jarg1);
  public final static native String ClientIdViewModelNative_getTeamViewerId(long jarg1, ClientIdViewModelNative jarg1_);
  /**
   * The state comes back as a long, not a boolean, so the caller gets a native value to wrap
   * rather than a ready flag.
   */
  public final static native long ClientIdViewModelNative_getShareButtonEnabledState(long jarg1, ClientIdViewModelNative jarg1_);
  public final static native void ClientIdViewModelNative_reportShareDialog(long jarg1, ClientIdViewModelNative jarg1_);
  public final static native void ClientIdViewModelNative_reportScreenView(long jarg1, ClientIdViewModelNative jarg1_);
  public final static native void ClientIdViewModelNative_registerForChanges(long jarg1, ClientIdViewModelNative jarg1_, long jarg2, IIntSignalCallback jarg2_);
}
