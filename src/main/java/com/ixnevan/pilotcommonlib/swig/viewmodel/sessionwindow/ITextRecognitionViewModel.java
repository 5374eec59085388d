/*
 * Sends recognized text to a native view model and registers a callback for when the client
 * reports having the text recognition feature. Calls pass cPtr and this to static native methods.
 * releaseNative frees the native object only when ownsCPtr is set, and then zeroes cPtr.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import common.BaseViewModel;

public class ITextRecognitionViewModel extends BaseViewModel {
    public transient long cPtr;
    public transient boolean ownsCPtr;

    public ITextRecognitionViewModel(long cPtr, boolean ownsCPtr) {
        this.ownsCPtr = ownsCPtr;
        this.cPtr = cPtr;
    }

    // Deletes the native object if this wrapper owns it, then clears the pointer.
    public synchronized void releaseNative() {
        long ptr = this.cPtr;
        if (ptr != 0) {
            if (this.ownsCPtr) {
                this.ownsCPtr = false;
                ITextRecognitionViewModelSWIGJNI.delete_ITextRecognitionViewModel(ptr);
            }
            // cPtr is zeroed even for a pointer the wrapper never owned, so that wrapper also
            // stops referring to the object after release.
            this.cPtr = 0;
        }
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

    public void registerForClientHasTextRecognitionFeature(IGenericSignalCallback iGenericSignalCallback) {
        ITextRecognitionViewModelSWIGJNI.ITextRecognitionViewModel_RegisterForClientHasTextRecognitionFeature(this.cPtr, this, IGenericSignalCallback.getCPtr(iGenericSignalCallback), iGenericSignalCallback);
    }

    public void sendText(String text) {
        ITextRecognitionViewModelSWIGJNI.ITextRecognitionViewModel_SendText(this.cPtr, this, text);
    }
}
