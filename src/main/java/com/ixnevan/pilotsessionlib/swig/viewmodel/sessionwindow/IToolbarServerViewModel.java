/*
 * Wraps a native toolbar view model pointer and frees it, at most once, when the object is
 * finalized.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public final class IToolbarServerViewModel {

    public transient long nativePtr;
    public transient boolean ownsNative;

    /**
     * Zeroes nativePtr whether or not it owns the object, so later calls skip both checks.
     */
    public final synchronized void release() {
        if (nativePtr != 0) {
            if (ownsNative) {
                ownsNative = false;
                IToolbarServerViewModelSWIGJNI.delete_IToolbarServerViewModel(nativePtr);
            }
            nativePtr = 0;
        }
    }

    @Override
    public final void finalize() {
        release();
    }
}
