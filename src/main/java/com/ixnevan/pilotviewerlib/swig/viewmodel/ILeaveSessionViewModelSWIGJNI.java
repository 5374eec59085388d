/*
 * Native entry points of the viewer's leave-session view model: leaving the session and deleting
 * it.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

public class ILeaveSessionViewModelSWIGJNI {
  public final static native void delete_ILeaveSessionViewModel(long jarg1);
  public final static native void ILeaveSessionViewModel_leaveSession(long jarg1, ILeaveSessionViewModel jarg1_);
}
