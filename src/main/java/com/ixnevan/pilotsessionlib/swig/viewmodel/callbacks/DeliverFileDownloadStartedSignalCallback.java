/*
 * Abstract Java side of a native signal callback that delivers a DeliverFileDownloadStarted to
 * OnCallback. The constructor passes the address, upcast to the base type, to SignalCallbackBase
 * and keeps the derived address here, so each level holds its own pointer. delete frees this level
 * first and then lets the base run its own delete.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;


public abstract class DeliverFileDownloadStartedSignalCallback extends SignalCallbackBase {
    private transient long swigCPtr;

    public DeliverFileDownloadStartedSignalCallback(long j, boolean z) {
        super(DeliverFileDownloadStartedSignalCallbackSWIGJNI.DeliverFileDownloadStartedSignalCallback_SWIGUpcast(j), z);
        this.swigCPtr = j;
    }

    public static long getCPtr(DeliverFileDownloadStartedSignalCallback deliverFileDownloadStartedSignalCallback) {
        if (deliverFileDownloadStartedSignalCallback == null) {
            return 0;
        }
        return deliverFileDownloadStartedSignalCallback.swigCPtr;
    }

    public static long swigRelease(DeliverFileDownloadStartedSignalCallback deliverFileDownloadStartedSignalCallback) {
        if (deliverFileDownloadStartedSignalCallback == null) {
            return 0;
        }
        // swigCMemOwn is the flag inherited from SignalCallbackBase and is shared by every level
        // of the hierarchy.
        if (!deliverFileDownloadStartedSignalCallback.swigCMemOwn) {
            throw new RuntimeException("Cannot release ownership as memory is not owned");
        }
        long j = deliverFileDownloadStartedSignalCallback.swigCPtr;
        deliverFileDownloadStartedSignalCallback.swigCMemOwn = false;
        deliverFileDownloadStartedSignalCallback.delete();
        return j;
    }

    public abstract void OnCallback(DeliverFileDownloadStarted deliverFileDownloadStarted);

    @Override
    public synchronized void delete() {
        long j = this.swigCPtr;
        if (j != 0) {
            if (this.swigCMemOwn) {
                // Clearing the shared flag before freeing means the base's delete, called next,
                // sees the object as no longer owned.
                this.swigCMemOwn = false;
                DeliverFileDownloadStartedSignalCallbackSWIGJNI.delete_DeliverFileDownloadStartedSignalCallback(j);
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    @Override
    public void finalize() {
        delete();
    }
}
