/*
 * Connects a native session-recording server view model to an Android ViewModel. A callback
 * registered with registerForRecordingPermissionRequest receives recording permission requests,
 * and the UI answers with confirmRecordingRequest. isSessionRecorderRunning exposes the recorder
 * state as LiveData. The native object is released once, from onCleared or finalize.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import androidx.lifecycle.ViewModel;

public class ISessionRecordingPilotServerViewModel extends ViewModel {
    public transient long nativePointer;
    public transient boolean memoryOwned;

    public ISessionRecordingPilotServerViewModel(long pointer, boolean ownsMemory) {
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

    public void confirmRecordingRequest(boolean confirmed) {
        ISessionRecordingPilotServerViewModelSWIGJNI.ISessionRecordingPilotServerViewModel_ConfirmRecordingRequest(this.nativePointer, this, confirmed);
    }

    public NativeLiveDataBool isSessionRecorderRunning() {
        // Each call creates a new NativeLiveDataBool around the returned pointer and passes false
        // for ownership, so repeated calls yield distinct LiveData wrappers.
        return new NativeLiveDataBool(ISessionRecordingPilotServerViewModelSWIGJNI.ISessionRecordingPilotServerViewModel_IsSessionRecorderRunning(this.nativePointer, this), false);
    }

    public void registerForRecordingPermissionRequest(VoidSignalCallback callback) {
        ISessionRecordingPilotServerViewModelSWIGJNI.ISessionRecordingPilotServerViewModel_RegisterForRecordingPermissionRequest(this.nativePointer, this, VoidSignalCallback.getCPtr(callback), callback);
    }

    public synchronized void releaseNative() {
        // The check runs under the instance lock, so onCleared and finalize cannot both delete the
        // native object.
        if (this.nativePointer != 0L) {
            if (this.memoryOwned) {
                this.memoryOwned = false;
                ISessionRecordingPilotServerViewModelSWIGJNI.delete_ISessionRecordingPilotServerViewModel(this.nativePointer);
            }

            this.nativePointer = 0L;
        }

    }
}
