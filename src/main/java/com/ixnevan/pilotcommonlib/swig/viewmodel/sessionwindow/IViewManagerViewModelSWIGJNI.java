package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IPilotSessionDataSignalCallback;

/**
 * getCurrentView returns a plain int rather than an address. It must stay in step with ViewType's
 * values.
 */
public class IViewManagerViewModelSWIGJNI {
    public static final native int IViewManagerViewModel_getCurrentView(long ptr, IViewManagerViewModel viewModel);

    public static final native void IViewManagerViewModel_registerForViewChanges(long ptr, IViewManagerViewModel viewModel, long callbackPtr, IPilotSessionDataSignalCallback callback);

    public static final native void delete_IViewManagerViewModel(long ptr);
}
