/*
 * JNI functions for the leave-session view model: leaving the session and deleting the object by
 * handle.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

public class ILeaveSessionViewModelSWIGJNI {

  public final static native void delete_ILeaveSessionViewModel(long jarg1);
  public final static native void ILeaveSessionViewModel_leaveSession(long jarg1, ILeaveSessionViewModel jarg1_);
}
