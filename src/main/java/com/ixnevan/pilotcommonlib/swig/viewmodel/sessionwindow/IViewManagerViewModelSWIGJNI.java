/*
 * Declares the native methods for IViewManagerViewModel, SessionData and
 * NativeLiveDataSessionData. Each takes a raw pointer and the matching Java wrapper, and each type
 * has its own delete method that takes only the pointer.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IPilotSessionDataSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class IViewManagerViewModelSWIGJNI {
    public static final native int IViewManagerViewModel_getCurrentView(long ptr, IViewManagerViewModel viewModel);

    public static final native void IViewManagerViewModel_registerForViewChanges(long ptr, IViewManagerViewModel viewModel, long callbackPtr, IPilotSessionDataSignalCallback callback);

    public static final native void delete_IViewManagerViewModel(long ptr);

    public static final native int SessionData_getCurrentView(long ptr, SessionData self);

    public static final native void delete_SessionData(long ptr);

    public static final native long NativeLiveDataSessionData_GetNativeValue(long ptr, NativeLiveDataSessionData self);

    /**
     * Registration uses a VoidSignalCallback, passed both as its native pointer and as the Java
     * object.
     */
    public static final native void NativeLiveDataSessionData_RegisterNative(long ptr, NativeLiveDataSessionData self, long callbackPtr, VoidSignalCallback callback);

    public static final native void delete_NativeLiveDataSessionData(long ptr);
}
