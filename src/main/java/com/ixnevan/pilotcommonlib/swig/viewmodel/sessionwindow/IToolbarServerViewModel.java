/*
 * Exposes three boolean states of a native toolbar view model as NativeLiveDataBool values: text
 * recognition enabled, remove-annotations visible and mic muted. The class does not extend
 * BaseViewModel, so it has no releaseResources. The native object is freed only by a direct
 * releaseNative call or by finalize.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;

public class IToolbarServerViewModel {
    public transient long cPtr;
    public transient boolean ownsCPtr;

    public IToolbarServerViewModel(long cPtr, boolean ownsCPtr) {
        this.ownsCPtr = ownsCPtr;
        this.cPtr = cPtr;
    }

    /**
     * Each getter asks native code for a fresh pointer and wraps it in a new NativeLiveDataBool on
     * every call.
     */
    public NativeLiveDataBool getTextRecognitionEnabled() {
        return new NativeLiveDataBool(IToolbarServerViewModelSWIGJNI.IToolbarServerViewModel_GetTextRecognitionEnabled(this.cPtr, this), false);
    }

    public NativeLiveDataBool isRemoveAnnotationsVisible() {
        return new NativeLiveDataBool(IToolbarServerViewModelSWIGJNI.IToolbarServerViewModel_IsRemoveAnnotationsVisible(this.cPtr, this), false);
    }

    public NativeLiveDataBool isMicMuted() {
        return new NativeLiveDataBool(IToolbarServerViewModelSWIGJNI.IToolbarServerViewModel_MicMuted(this.cPtr, this), false);
    }

    // Deletes the native object if this wrapper owns it, then clears the pointer.
    public synchronized void releaseNative() {
        long ptr = this.cPtr;
        if (ptr != 0) {
            if (this.ownsCPtr) {
                this.ownsCPtr = false;
                IToolbarServerViewModelSWIGJNI.delete_IToolbarServerViewModel(ptr);
            }
            this.cPtr = 0;
        }
    }

    @Override // java.lang.Object
    public void finalize() {
        releaseNative();
    }
}
