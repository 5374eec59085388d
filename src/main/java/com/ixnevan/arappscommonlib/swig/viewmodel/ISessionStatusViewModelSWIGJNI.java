/*
 * Native entry points used by the session-status wrapper: one answers whether any sessions exist,
 * and the other deletes the native object.
 */
package com.ixnevan.arappscommonlib.swig.viewmodel;

public class ISessionStatusViewModelSWIGJNI {
  public final static native boolean ISessionStatusViewModel_HasAnySessions(long jarg1, ISessionStatusViewModel jarg1_);
  public final static native void delete_ISessionStatusViewModel(long jarg1);
}
