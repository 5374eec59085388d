/*
 * Lets Java answer a native recording-permission request. registerForRecordingPermissionRequest
 * hands a callback to the native view model, and confirmRecordingRequest sends back the accepted
 * or rejected decision. Both forward cPtr and this to static native methods. The ownsCPtr flag
 * records ownership of the native object, and releaseNative ends that ownership once.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import common.BaseViewModel;

public class ISessionRecordingPilotServerViewModel extends BaseViewModel {
    public transient long cPtr;
    public transient boolean ownsCPtr;

    public ISessionRecordingPilotServerViewModel(long cPtr, boolean ownsCPtr) {
        this.ownsCPtr = ownsCPtr;
        this.cPtr = cPtr;
    }

    // Deletes the native object if this wrapper owns it, then clears the pointer.
    public synchronized void releaseNative() {
        long ptr = this.cPtr;
        if (ptr != 0) {
            if (this.ownsCPtr) {
                // The flag is cleared before the native delete, so even if that call throws, a
                // later release will not delete the pointer again.
                this.ownsCPtr = false;
                ISessionRecordingPilotServerViewModelSWIGJNI.delete_ISessionRecordingPilotServerViewModel(ptr);
            }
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

    public void confirmRecordingRequest(boolean accepted) {
        ISessionRecordingPilotServerViewModelSWIGJNI.ISessionRecordingPilotServerViewModel_ConfirmRecordingRequest(this.cPtr, this, accepted);
    }

    public void registerForRecordingPermissionRequest(IGenericSignalCallback iGenericSignalCallback) {
        ISessionRecordingPilotServerViewModelSWIGJNI.ISessionRecordingPilotServerViewModel_RegisterForRecordingPermissionRequest(this.cPtr, this, IGenericSignalCallback.getCPtr(iGenericSignalCallback), iGenericSignalCallback);
    }
}
