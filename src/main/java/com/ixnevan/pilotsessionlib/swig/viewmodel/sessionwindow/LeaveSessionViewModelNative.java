/*
 * Binds a native leave-session view model to the Android ViewModel lifecycle. onCleared and
 * finalize both call release, which deletes the native object only if it is owned, and only once.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.ViewModel;

public final class LeaveSessionViewModelNative extends ViewModel {

    public transient boolean ownsNative;
    public transient long nativePtr;

    @Override
    public final void finalize() {
        release();
    }

    @Override
    public final void onCleared() {
        release();
    }

    public final synchronized void release() {
        if (nativePtr != 0) {
            if (ownsNative) {
                ownsNative = false;
                ILeaveSessionViewModelSWIGJNI.delete_LeaveSessionViewModelNative(nativePtr);
            }
            nativePtr = 0;
        }
    }
}
