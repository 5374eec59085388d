package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public abstract class ISessionRecordingPilotServerViewModelSWIGJNI {

    /**
     * The result arrives as a long rather than a boolean, and is returned unchanged.
     */
    public final static native long SessionRecordingPilotServerViewModelNative_IsSessionRecorderRunning(
            long nativeObjPtr, SessionRecordingPilotServerViewModelNative self);

    public final static native void delete_SessionRecordingPilotServerViewModelNative(long nativeObjPtr);
}
