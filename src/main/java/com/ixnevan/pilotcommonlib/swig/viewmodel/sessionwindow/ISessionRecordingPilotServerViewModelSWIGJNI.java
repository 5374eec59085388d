/*
 * Declares the native methods behind ISessionRecordingPilotServerViewModel. The boolean decision
 * is passed straight through, and registration takes the callback's native pointer beside the
 * callback object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class ISessionRecordingPilotServerViewModelSWIGJNI {
    public static final native void ISessionRecordingPilotServerViewModel_ConfirmRecordingRequest(long ptr, ISessionRecordingPilotServerViewModel viewModel, boolean accepted);

    public static final native void ISessionRecordingPilotServerViewModel_RegisterForRecordingPermissionRequest(long ptr, ISessionRecordingPilotServerViewModel viewModel, long callbackPtr, IGenericSignalCallback callback);

    public static final native void delete_ISessionRecordingPilotServerViewModel(long ptr);
}
