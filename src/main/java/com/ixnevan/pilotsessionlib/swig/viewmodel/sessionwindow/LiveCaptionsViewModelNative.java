/*
 * Holds a native live-captions view model pointer and deletes it through release, called from
 * finalize, when ownsNative is set. release is synchronized and leaves the pointer at 0.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public final class LiveCaptionsViewModelNative {

    public transient long nativePtr;
    public transient boolean ownsNative;

    public final synchronized void release() {
        if (nativePtr != 0) {
            if (ownsNative) {
                ownsNative = false;
                ILiveCaptionsViewModelSWIGJNI.delete_LiveCaptionsViewModelNative(nativePtr);
            }
            nativePtr = 0;
        }
    }

    @Override
    public final void finalize() {
        release();
    }
}
