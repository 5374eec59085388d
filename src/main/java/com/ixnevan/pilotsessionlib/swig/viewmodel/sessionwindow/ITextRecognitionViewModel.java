/*
 * Android ViewModel wrapper whose single operation, sendText, passes text to a native
 * text-recognition view model. The native object is freed at most once, whether onCleared or
 * finalize runs first.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.ViewModel;

public class ITextRecognitionViewModel extends ViewModel {
    public transient long nativePointer;
    public transient boolean memoryOwned;

    public ITextRecognitionViewModel(long pointer, boolean ownsMemory) {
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

    public void sendText(String text) {
        // The string goes to the JNI call as is, with no Java-side check for null or empty text.
        ITextRecognitionViewModelSWIGJNI.ITextRecognitionViewModel_SendText(this.nativePointer, this, text);
    }

    public synchronized void releaseNative() {
        if (this.nativePointer != 0L) {
            if (this.memoryOwned) {
                this.memoryOwned = false;
                ITextRecognitionViewModelSWIGJNI.delete_ITextRecognitionViewModel(this.nativePointer);
            }

            this.nativePointer = 0L;
        }

    }
}
