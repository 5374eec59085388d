/*
 * Native delete and session query for ISessionStatusViewModel, both keyed by the native address.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

public class ISessionStatusViewModelSWIGJNI {
  public final static native void delete_ISessionStatusViewModel(long jarg1);
  public final static native boolean ISessionStatusViewModel_HasAnySessions(long jarg1, ISessionStatusViewModel jarg1_);
}
