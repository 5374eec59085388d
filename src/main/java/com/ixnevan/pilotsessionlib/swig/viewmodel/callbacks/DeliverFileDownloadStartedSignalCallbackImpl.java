/*
 * Native-backed implementation of the download-started callback; Java subclasses still supply
 * OnCallback. The no-argument constructor allocates the native object and director-connects it to
 * this Java instance. PerformCallback runs OnCallback, logging any failure and rethrowing it.
 * Deletion cascades from this class through DeliverFileDownloadStartedSignalCallback to
 * SignalCallbackBase, each level clearing its own pointer, and the ownership methods flip the
 * shared flag and inform the native side.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;


public abstract class DeliverFileDownloadStartedSignalCallbackImpl extends DeliverFileDownloadStartedSignalCallback {
    private transient long swigCPtr;

    public DeliverFileDownloadStartedSignalCallbackImpl(long j, boolean z) {
        // The address is upcast to the parent type for the superclass, while swigCPtr keeps the
        // Impl address.
        super(DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.DeliverFileDownloadStartedSignalCallbackImpl_SWIGUpcast(j), z);
        this.swigCPtr = j;
    }

    public static long getCPtr(DeliverFileDownloadStartedSignalCallbackImpl deliverFileDownloadStartedSignalCallbackImpl) {
        if (deliverFileDownloadStartedSignalCallbackImpl == null) {
            return 0;
        }
        return deliverFileDownloadStartedSignalCallbackImpl.swigCPtr;
    }

    public static long swigRelease(DeliverFileDownloadStartedSignalCallbackImpl deliverFileDownloadStartedSignalCallbackImpl) {
        if (deliverFileDownloadStartedSignalCallbackImpl == null) {
            return 0;
        }
        if (!deliverFileDownloadStartedSignalCallbackImpl.swigCMemOwn) {
            throw new RuntimeException("Cannot release ownership as memory is not owned");
        }
        long j = deliverFileDownloadStartedSignalCallbackImpl.swigCPtr;
        deliverFileDownloadStartedSignalCallbackImpl.swigCMemOwn = false;
        deliverFileDownloadStartedSignalCallbackImpl.delete();
        return j;
    }

    public DeliverFileDownloadStartedSignalCallbackImpl() {
        this(DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.new_DeliverFileDownloadStartedSignalCallbackImpl(), true);
        // Connecting after the delegated constructor has stored swigCPtr gives the native side a
        // valid address for this object.
        DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.DeliverFileDownloadStartedSignalCallbackImpl_director_connect(this, this.swigCPtr, true, true);
    }

    public void PerformCallback(DeliverFileDownloadStarted deliverFileDownloadStarted) {
        try {
            OnCallback(deliverFileDownloadStarted);
        } catch (Throwable th) {
            // The tag is the runtime subclass name, which is empty for an anonymous subclass; the
            // throwable is rethrown unchanged, so the caller still sees it.
            android.util.Log.e(getClass().getSimpleName(), "", th);
            throw th;
        }
    }

    @Override
    public synchronized void delete() {
        long j = this.swigCPtr;
        if (j != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.delete_DeliverFileDownloadStartedSignalCallbackImpl(j);
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    @Override
    public void finalize() {
        delete();
    }

    public void swigDirectorDisconnect() {
        // Dropping ownership first makes the delete only zero the pointers, without freeing native
        // memory.
        this.swigCMemOwn = false;
        delete();
    }

    public void swigReleaseOwnership() {
        // After this call delete no longer frees the native object, and the native side is told
        // that ownership changed.
        this.swigCMemOwn = false;
        DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.DeliverFileDownloadStartedSignalCallbackImpl_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.DeliverFileDownloadStartedSignalCallbackImpl_change_ownership(this, this.swigCPtr, true);
    }
}
