/*
 * Forwards viewport lifecycle, render, resize, pan and zoom events from Java to a native
 * screen-sharing view model, and registers a callback for render requests. Each method passes the
 * stored cPtr together with this to a static native method, so the native side receives both the
 * address and the wrapper. Once releaseNative has run, cPtr is 0 and the wrapper no longer owns
 * the native object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import common.BaseViewModel;

public class IScreenSharingViewModel extends BaseViewModel {
    public transient long cPtr;
    public transient boolean ownsCPtr;

    public IScreenSharingViewModel(long cPtr, boolean ownsCPtr) {
        this.ownsCPtr = ownsCPtr;
        this.cPtr = cPtr;
    }

    public void registerForRenderRequests(IGenericSignalCallback iGenericSignalCallback) {
        // The callback's native pointer and the callback object are passed together, which keeps
        // the callback reachable while the native call runs.
        IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_RegisterForRenderRequests(this.cPtr, this, IGenericSignalCallback.getCPtr(iGenericSignalCallback), iGenericSignalCallback);
    }

    public void viewportCreated() {
        IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_ViewportCreated(this.cPtr, this);
    }

    public void viewportDestroyed() {
        IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_ViewportDestroyed(this.cPtr, this);
    }

    public void viewportRender() {
        IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_ViewportRender(this.cPtr, this);
    }

    /**
     * Width, height and rotation are forwarded unchanged, with no range check on the Java side.
     */
    public void viewportSizeChanged(int width, int height, int rotation) {
        IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_ViewportSizeChanged(this.cPtr, this, width, height, rotation);
    }

    // Deletes the native object if this wrapper owns it, then clears the pointer.
    public synchronized void releaseNative() {
        long ptr = this.cPtr;
        if (ptr != 0) {
            if (this.ownsCPtr) {
                this.ownsCPtr = false;
                IScreenSharingViewModelSWIGJNI.delete_IScreenSharingViewModel(ptr);
            }
            this.cPtr = 0;
        }
    }

    @Override // java.lang.Object
    public void finalize() {
        releaseNative();
    }

    @Override // common.BaseViewModel
    public void releaseResources() {
        // Base cleanup runs first and the native object is freed after it, so a later finalize
        // finds cPtr at 0 and does nothing.
        super.releaseResources();
        releaseNative();
    }

    public void onPan(float dx, float dy) {
        IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_OnPan(this.cPtr, this, dx, dy);
    }

    public void onZoom(float scale, float focusX, float focusY) {
        IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_OnZoom(this.cPtr, this, scale, focusX, focusY);
    }
}
