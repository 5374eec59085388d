/*
 * Declares the native calls that free a session-recording view model and register for
 * recording-permission requests. They also answer a request with a boolean that confirms or
 * refuses it.
 */
package com.ixnevan.pilotcommon.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.ISessionRecordingPilotServerViewModel;

public class ISessionRecordingPilotServerViewModelSWIGJNI {
  public final static native void delete_ISessionRecordingPilotServerViewModel(long jarg1);
  public final static native void ISessionRecordingPilotServerViewModel_RegisterForRecordingPermissionRequest(long jarg1, ISessionRecordingPilotServerViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native void ISessionRecordingPilotServerViewModel_ConfirmRecordingRequest(long jarg1, ISessionRecordingPilotServerViewModel jarg1_, boolean jarg2);
}
