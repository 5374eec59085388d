/*
 * Bridges a native take-picture server view model to an Android ViewModel. A caller registers a
 * VoidSignalCallback to be told when a picture is requested, then answers with
 * sendTakePictureResponse. releaseNative frees the native object once, from onCleared or from
 * finalize.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import com.ixnevan.pilotviewerlib.swig.callbacks.TakePictureResponse;
import androidx.lifecycle.ViewModel;

public class ITakePictureServerViewModel extends ViewModel {
    public transient long nativePointer;
    public transient boolean memoryOwned;

    public ITakePictureServerViewModel(long pointer, boolean ownsMemory) {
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

    public void registerOnRequestTakePicture(VoidSignalCallback callback) {
        ITakePictureServerViewModelSWIGJNI.ITakePictureServerViewModel_RegisterOnRequestTakePicture(this.nativePointer, this, VoidSignalCallback.getCPtr(callback), callback);
    }

    public void sendTakePictureResponse(TakePictureResponse result) {
        // The response crosses to native code as its integer swigValue; for example, Denied is
        // sent as 2. A null result throws NullPointerException here.
        ITakePictureServerViewModelSWIGJNI.ITakePictureServerViewModel_SendTakePictureResponse(this.nativePointer, this, result.swigValue());
    }

    public synchronized void releaseNative() {
        if (this.nativePointer != 0L) {
            if (this.memoryOwned) {
                this.memoryOwned = false;
                ITakePictureServerViewModelSWIGJNI.delete_ITakePictureServerViewModel(this.nativePointer);
            }

            this.nativePointer = 0L;
        }

    }
}
