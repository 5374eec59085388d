/*
 * Ties a native transcription view model to the Android ViewModel lifecycle, releasing it from
 * onCleared or from finalize, whichever runs first.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.ViewModel;

public final class ITranscriptionViewModel extends ViewModel {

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
     * The second call finds nativePtr at 0 and does nothing, so the delete runs at most once.
     */
    public final synchronized void release() {
        if (nativePtr != 0) {
            if (ownsNative) {
                ownsNative = false;
                ITranscriptionViewModelSWIGJNI.delete_ITranscriptionViewModel(nativePtr);
            }
            nativePtr = 0;
        }
    }
}
