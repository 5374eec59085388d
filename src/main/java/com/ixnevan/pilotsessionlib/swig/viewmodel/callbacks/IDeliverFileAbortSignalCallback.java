/*
 * Abstract Java callback that native code can invoke with an AbortReason. Constructing it with no
 * arguments allocates a native counterpart and director-connects it to this instance.
 * PerformCallback forwards to the subclass's OnCallback, logging and rethrowing any throwable.
 * delete frees the native object only while swigCMemOwn is set, zeroes the pointer and then defers
 * to SignalCallbackBase; the ownership methods change who frees it.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;


public abstract class IDeliverFileAbortSignalCallback extends SignalCallbackBase {
    private transient long swigCPtr;

    /**
     * Wraps an existing address, upcast for SignalCallbackBase, while swigCPtr keeps this type's
     * address; z sets the initial ownership.
     */
    public IDeliverFileAbortSignalCallback(long j, boolean z) {
        super(IDeliverFileAbortSignalCallbackSWIGJNI.IDeliverFileAbortSignalCallback_SWIGUpcast(j), z);
        this.swigCPtr = j;
    }

    public static long getCPtr(IDeliverFileAbortSignalCallback iDeliverFileAbortSignalCallback) {
        if (iDeliverFileAbortSignalCallback == null) {
            return 0;
        }
        return iDeliverFileAbortSignalCallback.swigCPtr;
    }

    public static long swigRelease(IDeliverFileAbortSignalCallback iDeliverFileAbortSignalCallback) {
        if (iDeliverFileAbortSignalCallback == null) {
            return 0;
        }
        // Throws without changing anything when this wrapper does not own the native object.
        if (!iDeliverFileAbortSignalCallback.swigCMemOwn) {
            throw new RuntimeException("Cannot release ownership as memory is not owned");
        }
        long j = iDeliverFileAbortSignalCallback.swigCPtr;
        iDeliverFileAbortSignalCallback.swigCMemOwn = false;
        iDeliverFileAbortSignalCallback.delete();
        return j;
    }

    public IDeliverFileAbortSignalCallback() {
        this(IDeliverFileAbortSignalCallbackSWIGJNI.new_IDeliverFileAbortSignalCallback(), true);
        IDeliverFileAbortSignalCallbackSWIGJNI.IDeliverFileAbortSignalCallback_director_connect(this, this.swigCPtr, true, true);
    }

    public abstract void OnCallback(AbortReason abortReason);

    public void PerformCallback(AbortReason abortReason) {
        try {
            OnCallback(abortReason);
        } catch (Throwable th) {
            // A fixed tag names this class regardless of the concrete subclass, and rethrowing
            // keeps the failure visible to the caller.
            android.util.Log.e("IDeliverFileAbortSignalCallback", "", th);
            throw th;
        }
    }

    @Override
    public synchronized void delete() {
        long j = this.swigCPtr;
        if (j != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                IDeliverFileAbortSignalCallbackSWIGJNI.delete_IDeliverFileAbortSignalCallback(j);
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
        // Clearing ownership first turns delete into a pointer reset that leaves native memory
        // alone.
        this.swigCMemOwn = false;
        delete();
    }

    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        IDeliverFileAbortSignalCallbackSWIGJNI.IDeliverFileAbortSignalCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        IDeliverFileAbortSignalCallbackSWIGJNI.IDeliverFileAbortSignalCallback_change_ownership(this, this.swigCPtr, true);
    }
}
