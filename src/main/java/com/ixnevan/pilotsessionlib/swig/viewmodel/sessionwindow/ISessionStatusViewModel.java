package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.ViewModel;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public final class ISessionStatusViewModel extends ViewModel {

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

    /**
     * Synchronized and idempotent. The pointer is zeroed on the first call, so onCleared followed by
     * finalize deletes the native object at most once.
     */
    public final synchronized void release() {
        if (nativePtr != 0) {
            if (ownsNative) {
                ownsNative = false;
                ISessionStatusViewModelSWIGJNI.delete_ISessionStatusViewModel(nativePtr);
            }
            nativePtr = 0;
        }
    }

    /** Registers the callback that the core fires when the session ends. */
    public final void registerForSessionEnd(VoidSignalCallback callback) {
        ISessionStatusViewModelSWIGJNI.ISessionStatusViewModel_RegisterForSessionEnd(nativePtr, this, VoidSignalCallback.getCPtr(callback), callback);
    }
}
