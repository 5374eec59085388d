/*
 * Binds a native marker data view model to the Android ViewModel lifecycle. Whichever of onCleared
 * or finalize comes first deletes an owned native object, and the other finds the pointer zeroed.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.ViewModel;

public final class MarkerDataViewModelNative extends ViewModel {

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
                IMarkerDataViewModelSWIGJNI.delete_MarkerDataViewModelNative(nativePtr);
            }
            nativePtr = 0;
        }
    }
}
