/*
 * Forwards screen-sharing viewport events and gestures from an Android view to a native view
 * model. The caller reports the viewport lifecycle through viewportCreated, viewportSizeChanged
 * and viewportDestroyed, and draws with viewportRender. The callback passed to
 * registerForRenderRequests receives the render request signals. Pan and zoom values pass straight
 * through, and the native object is freed once, from onCleared or finalize.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import androidx.lifecycle.ViewModel;

public class IScreenSharingViewModel extends ViewModel {
    public transient boolean memoryOwned;
    public transient long nativePointer;

    public synchronized void releaseNative() {
        // After release the pointer is zero, yet every forwarding method here still passes it to
        // native code. Callers must therefore stop issuing events once the ViewModel is cleared.
        if (this.nativePointer != 0L) {
            if (this.memoryOwned) {
                this.memoryOwned = false;
                IScreenSharingViewModelSWIGJNI.delete_IScreenSharingViewModel(this.nativePointer);
            }

            this.nativePointer = 0L;
        }

    }

    public IScreenSharingViewModel(long pointer, boolean ownsMemory) {
        this.memoryOwned = ownsMemory;
        this.nativePointer = pointer;
    }

    @Override
    public void finalize() {
        this.releaseNative();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.releaseNative();
    }

    public void onPan(float x, float y) {
        IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_OnPan(this.nativePointer, this, x, y);
    }

    public void onZoom(float scale, float focusX, float focusY) {
        IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_OnZoom(this.nativePointer, this, scale, focusX, focusY);
    }

    public void registerForRenderRequests(VoidSignalCallback callback) {
        IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_RegisterForRenderRequests(this.nativePointer, this, VoidSignalCallback.getCPtr(callback), callback);
    }

    public void viewportCreated() {
        IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_ViewportCreated(this.nativePointer, this);
    }

    public void viewportDestroyed() {
        IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_ViewportDestroyed(this.nativePointer, this);
    }

    public void viewportRender() {
        IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_ViewportRender(this.nativePointer, this);
    }

    /**
     * Width, height and rotation reach native code unchanged; the Java side does no conversion or
     * validation.
     */
    public void viewportSizeChanged(int width, int height, int rotation) {
        IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_ViewportSizeChanged(this.nativePointer, this, width, height, rotation);
    }
}
