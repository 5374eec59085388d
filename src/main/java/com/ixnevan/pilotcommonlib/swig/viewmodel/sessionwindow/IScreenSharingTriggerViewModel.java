/*
 * Wraps a native view model pointer and exposes its screen-sharing-active flag as a
 * NativeLiveDataBool. The native object is freed at most once, by releaseResources or finalize,
 * whichever runs first, and after that cPtr is 0.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;

import common.BaseViewModel;

public class IScreenSharingTriggerViewModel extends BaseViewModel {
    public transient long cPtr;
    public transient boolean ownsCPtr;

    public IScreenSharingTriggerViewModel(long cPtr, boolean ownsCPtr) {
        this.ownsCPtr = ownsCPtr;
        this.cPtr = cPtr;
    }

    @Override // java.lang.Object
    public void finalize() {
        releaseNative();
    }

    @Override // common.BaseViewModel
    public void releaseResources() {
        super.releaseResources();
        releaseNative();
    }

    public NativeLiveDataBool getScreenSharingActive() {
        // Each call wraps the pointer returned by native code in a new NativeLiveDataBool, so
        // repeated calls give distinct wrapper objects.
        return new NativeLiveDataBool(IScreenSharingTriggerViewModelSWIGJNI.IScreenSharingTriggerViewModel_ScreenSharingActive(this.cPtr, this), false);
    }

    // Deletes the native object if this wrapper owns it, then clears the pointer.
    public synchronized void releaseNative() {
        long ptr = this.cPtr;
        if (ptr != 0) {
            if (this.ownsCPtr) {
                this.ownsCPtr = false;
                IScreenSharingTriggerViewModelSWIGJNI.delete_IScreenSharingTriggerViewModel(ptr);
            }
            this.cPtr = 0;
        }
    }
}
