/*
 * Declares JNI entry points for the view manager: fetching session data, reading and observing the
 * live-data holder for it, reading the current view as an int, and deleting both the view model
 * and session data objects.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IViewManagerViewModelSWIGJNI {

    public final static native long IViewManagerViewModel_GetSessionData(
            long nativeObjPtr, IViewManagerViewModel self);

    public final static native long NativeLiveDataSessionData_GetNativeValue(
            long nativeObjPtr, NativeLiveDataSessionData self);

    public final static native void NativeLiveDataSessionData_RegisterNative(
            long nativeObjPtr,
            NativeLiveDataSessionData self,
            long callbackCPtr,
            VoidSignalCallback cb);

    public final static native int SessionData_getCurrentView(
            long nativeObjPtr, SessionData self);

    public final static native void delete_IViewManagerViewModel(long nativeObjPtr);

    /**
     * delete_SessionData is separate from delete_IViewManagerViewModel, so each native object is
     * freed through its own call.
     */
    public final static native void delete_SessionData(long nativeObjPtr);
}
