/*
 * Reports which session view is current and registers a callback for view changes on a native view
 * manager. The current view arrives from native code as an int and is turned into a
 * SessionViewType, and changes are delivered through an IPilotSessionDataSignalCallback. The class
 * has no BaseViewModel parent, so only releaseNative or finalize frees the native object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IPilotSessionDataSignalCallback;

import app.core.SessionViewType;

public class IViewManagerViewModel {
    public transient long cPtr;
    public transient boolean ownsCPtr;

    public IViewManagerViewModel(long cPtr, boolean ownsCPtr) {
        this.ownsCPtr = ownsCPtr;
        this.cPtr = cPtr;
    }

    // Deletes the native object if this wrapper owns it, then clears the pointer.
    public synchronized void releaseNative() {
        long ptr = this.cPtr;
        if (ptr != 0) {
            if (this.ownsCPtr) {
                this.ownsCPtr = false;
                IViewManagerViewModelSWIGJNI.delete_IViewManagerViewModel(ptr);
            }
            this.cPtr = 0;
        }
    }

    /**
     * The value is read from native code on every call, and nothing is cached in the wrapper.
     */
    public SessionViewType getCurrentView() {
        // Converting the native int into a SessionViewType is left entirely to SessionViewType.fromValue.
        return SessionViewType.fromValue(IViewManagerViewModelSWIGJNI.IViewManagerViewModel_getCurrentView(this.cPtr, this));
    }

    public void registerForViewChanges(IPilotSessionDataSignalCallback iPilotSessionDataSignalCallback) {
        IViewManagerViewModelSWIGJNI.IViewManagerViewModel_registerForViewChanges(this.cPtr, this, IPilotSessionDataSignalCallback.getCPtr(iPilotSessionDataSignalCallback), iPilotSessionDataSignalCallback);
    }

    @Override // java.lang.Object
    public void finalize() {
        releaseNative();
    }
}
