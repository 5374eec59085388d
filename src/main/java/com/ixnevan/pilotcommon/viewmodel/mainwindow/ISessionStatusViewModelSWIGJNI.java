/*
 * Declares the native calls that free a session-status view model and ask whether any sessions
 * exist. This one answer comes back as a Java boolean.
 */
package com.ixnevan.pilotcommon.viewmodel.mainwindow;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.ISessionStatusViewModel;

public class ISessionStatusViewModelSWIGJNI {
  public final static native void delete_ISessionStatusViewModel(long jarg1);
  public final static native boolean ISessionStatusViewModel_HasAnySessions(long jarg1, ISessionStatusViewModel jarg1_);
}
