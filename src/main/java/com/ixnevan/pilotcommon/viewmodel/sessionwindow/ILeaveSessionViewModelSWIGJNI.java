/*
 * Declares the native calls that free a leave-session view model and ask it to leave the session.
 */
package com.ixnevan.pilotcommon.viewmodel.sessionwindow;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.ILeaveSessionViewModel;

public class ILeaveSessionViewModelSWIGJNI {
  public final static native void delete_ILeaveSessionViewModel(long jarg1);
  public final static native void ILeaveSessionViewModel_leaveSession(long jarg1, ILeaveSessionViewModel jarg1_);
}
