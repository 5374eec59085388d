/*
 * Wraps a native session-state view model and lets Java register a callback for the end of the
 * session. The wrapper holds the native address in cPtr and frees it once, from releaseResources
 * or finalize, when ownsCPtr is true.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import common.BaseViewModel;

public class ISessionStateViewModel extends BaseViewModel {
    public transient long cPtr;
    public transient boolean ownsCPtr;

    public ISessionStateViewModel(long cPtr, boolean ownsCPtr) {
        this.ownsCPtr = ownsCPtr;
        this.cPtr = cPtr;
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

    public void registerForSessionEnd(IGenericSignalCallback iGenericSignalCallback) {
        // Passing this along with cPtr keeps the wrapper reachable during the native call, so
        // finalize cannot release the pointer while the call runs.
        ISessionStateViewModelSWIGJNI.ISessionStateViewModel_RegisterForSessionEnd(this.cPtr, this, IGenericSignalCallback.getCPtr(iGenericSignalCallback), iGenericSignalCallback);
    }

    // Deletes the native object if this wrapper owns it, then clears the pointer.
    public synchronized void releaseNative() {
        long ptr = this.cPtr;
        if (ptr != 0) {
            if (this.ownsCPtr) {
                this.ownsCPtr = false;
                ISessionStateViewModelSWIGJNI.delete_ISessionStateViewModel(ptr);
            }
            this.cPtr = 0;
        }
    }
}
