/*
 * Declares JNI entry points for two session-recording view model types. The first pair serves
 * SessionRecordingPilotServerViewModelNative. The rest serve ISessionRecordingPilotServerViewModel
 * and add a confirm call and a callback registration for recording permission requests.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class ISessionRecordingPilotServerViewModelSWIGJNI {

    public final static native long SessionRecordingPilotServerViewModelNative_IsSessionRecorderRunning(
            long nativeObjPtr, SessionRecordingPilotServerViewModelNative self);

    public final static native void delete_SessionRecordingPilotServerViewModelNative(long nativeObjPtr);
  public final static native void ISessionRecordingPilotServerViewModel_ConfirmRecordingRequest(long jarg1, ISessionRecordingPilotServerViewModel jarg1_, boolean jarg2);
  public final static native long ISessionRecordingPilotServerViewModel_IsSessionRecorderRunning(long jarg1, ISessionRecordingPilotServerViewModel jarg1_);
  /**
   * Passes both the callback's native pointer and the Java callback object, as the other Register
   * calls in this package do.
   */
  public final static native void ISessionRecordingPilotServerViewModel_RegisterForRecordingPermissionRequest(long jarg1, ISessionRecordingPilotServerViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void delete_ISessionRecordingPilotServerViewModel(long jarg1);
}
