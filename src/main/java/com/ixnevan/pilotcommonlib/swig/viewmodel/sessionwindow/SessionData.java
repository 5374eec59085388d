/*
 * Java handle over a native session-data record. It keeps the native pointer and an ownership
 * flag, and frees the native side at most once through deleteNative, which finalize also calls.
 * getCurrentView reads the current view type with a native call and maps it through
 * SessionViewType.fromValue.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import app.core.SessionViewType;

public class SessionData {
    public transient boolean memoryOwned;
    public transient long nativePointer;

    public SessionData(long pointer, boolean ownsMemory) {
        this.memoryOwned = ownsMemory;
        this.nativePointer = pointer;
    }

    public synchronized void deleteNative() {
        if (this.nativePointer != 0L) {
            if (this.memoryOwned) {
                this.memoryOwned = false;
                IViewManagerViewModelSWIGJNI.delete_SessionData(this.nativePointer);
            }

            this.nativePointer = 0L;
        }

    }

    @Override
    public void finalize() {
        this.deleteNative();
    }

    public SessionViewType getCurrentView() {
        return SessionViewType.fromValue(IViewManagerViewModelSWIGJNI.SessionData_getCurrentView(this.nativePointer, this));
    }
}
