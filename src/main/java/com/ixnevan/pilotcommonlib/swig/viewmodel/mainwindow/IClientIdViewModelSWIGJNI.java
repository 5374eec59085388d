/*
 * Static native entry points behind ClientIdViewModelNative. Each takes the native address and the
 * wrapper, and passing the wrapper keeps it reachable, so its finalizer cannot run mid-call.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class IClientIdViewModelSWIGJNI {
  /**
   * Returns a native handle rather than a value; the caller wraps it in NativeLiveDataBool.
   */
  public final static native long ClientIdViewModelNative_getShareButtonEnabledState(long jarg1, ClientIdViewModelNative jarg1_);
  public final static native String ClientIdViewModelNative_getTeamViewerId(long jarg1, ClientIdViewModelNative jarg1_);
  /**
   * The callback arrives twice: as the native address from getCPtr and as the Java object.
   */
  public final static native void ClientIdViewModelNative_registerForChanges(long jarg1, ClientIdViewModelNative jarg1_, long jarg2, IIntSignalCallback jarg2_);
  public final static native void ClientIdViewModelNative_reportShareDialog(long jarg1, ClientIdViewModelNative jarg1_);
  public final static native void ClientIdViewModelNative_reportScreenView(long jarg1, ClientIdViewModelNative jarg1_);
  public final static native void delete_ClientIdViewModelNative(long jarg1);

}
