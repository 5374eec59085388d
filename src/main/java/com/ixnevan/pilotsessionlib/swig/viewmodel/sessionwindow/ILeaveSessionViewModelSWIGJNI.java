package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

/**
 * Native entry points of LeaveSessionViewModelNative. Each takes the wrapper's nativePtr and the
 * wrapper object.
 */
public class ILeaveSessionViewModelSWIGJNI {
  public final static native void LeaveSessionViewModelNative_leaveSession(long jarg1, LeaveSessionViewModelNative jarg1_);
  public final static native void delete_LeaveSessionViewModelNative(long jarg1);
}
