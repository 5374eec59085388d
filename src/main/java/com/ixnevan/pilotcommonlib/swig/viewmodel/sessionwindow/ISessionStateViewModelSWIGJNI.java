/*
 * Declares the two native methods used by ISessionStateViewModel: registering a session-end
 * callback and deleting the native object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class ISessionStateViewModelSWIGJNI {
    public static final native void ISessionStateViewModel_RegisterForSessionEnd(long ptr, ISessionStateViewModel viewModel, long callbackPtr, IGenericSignalCallback callback);

    public static final native void delete_ISessionStateViewModel(long ptr);
}
