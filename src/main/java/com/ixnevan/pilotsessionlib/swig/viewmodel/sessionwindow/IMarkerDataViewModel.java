/*
 * Android ViewModel wrapper over a native marker-data view model. Its only operation registers an
 * ISelectedMarkerDataUpdateSignalCallback for selected marker text with the native object.
 * releaseNative frees the native object once, when the ViewModel is cleared or finalized.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ISelectedMarkerDataUpdateSignalCallback;

import androidx.lifecycle.ViewModel;

public class IMarkerDataViewModel extends ViewModel {
    public transient boolean memoryOwned;
    public transient long nativePointer;

    public synchronized void releaseNative() {
        // The check runs under the instance lock, so concurrent onCleared and finalize calls
        // cannot both reach delete_IMarkerDataViewModel.
        if (this.nativePointer != 0L) {
            if (this.memoryOwned) {
                this.memoryOwned = false;
                IMarkerDataViewModelSWIGJNI.delete_IMarkerDataViewModel(this.nativePointer);
            }

            this.nativePointer = 0L;
        }

    }

    public IMarkerDataViewModel(long pointer, boolean ownsMemory) {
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

    public void registerForSelectedMarkerText(ISelectedMarkerDataUpdateSignalCallback callback) {
        IMarkerDataViewModelSWIGJNI.IMarkerDataViewModel_registerForSelectedMarkerText(this.nativePointer, this, ISelectedMarkerDataUpdateSignalCallback.getCPtr(callback), callback);
    }
}
