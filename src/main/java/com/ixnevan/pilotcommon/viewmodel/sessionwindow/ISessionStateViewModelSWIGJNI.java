/*
 * Declares the native calls that free a session-state view model and register a generic callback
 * for the end of the session.
 */
package com.ixnevan.pilotcommon.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.ISessionStateViewModel;

public class ISessionStateViewModelSWIGJNI {
  public final static native void delete_ISessionStateViewModel(long jarg1);
  public final static native void ISessionStateViewModel_RegisterForSessionEnd(long jarg1, ISessionStateViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
}
