/*
 * Declares the static native methods that IScreenSharingViewModel calls. Each instance method
 * takes the raw pointer followed by the Java wrapper that holds it, while the delete method takes
 * only the pointer.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IScreenSharingViewModelSWIGJNI {
    public static final native void IScreenSharingViewModel_OnPan(long ptr, IScreenSharingViewModel viewModel, float dx, float dy);

    public static final native void IScreenSharingViewModel_OnZoom(long ptr, IScreenSharingViewModel viewModel, float scale, float focusX, float focusY);

    /**
     * The caller takes callbackPtr from the callback through getCPtr and passes the callback
     * object beside it.
     */
    public static final native void IScreenSharingViewModel_RegisterForRenderRequests(long ptr, IScreenSharingViewModel viewModel, long callbackPtr, IGenericSignalCallback callback);

    public static final native void IScreenSharingViewModel_ViewportCreated(long ptr, IScreenSharingViewModel viewModel);

    public static final native void IScreenSharingViewModel_ViewportDestroyed(long ptr, IScreenSharingViewModel viewModel);

    public static final native void IScreenSharingViewModel_ViewportRender(long ptr, IScreenSharingViewModel viewModel);

    public static final native void IScreenSharingViewModel_ViewportSizeChanged(long ptr, IScreenSharingViewModel viewModel, int width, int height, int rotation);

    public static final native void delete_IScreenSharingViewModel(long ptr);
}
