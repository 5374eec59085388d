/*
 * Abstract Java callback that native code can invoke with an ErrorReason. The no-argument
 * constructor allocates the native counterpart and director-connects it. PerformCallback runs the
 * subclass's OnCallback and logs, then rethrows, on failure. delete frees the native object only
 * when it is owned, then zeroes the pointer and calls the base delete. swigReleaseOwnership and
 * swigTakeOwnership move responsibility for freeing between Java and native code.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;


public abstract class IDeliverFileErrorSignalCallback extends SignalCallbackBase {
    private transient long swigCPtr;

    public IDeliverFileErrorSignalCallback(long j, boolean z) {
        super(IDeliverFileErrorSignalCallbackSWIGJNI.IDeliverFileErrorSignalCallback_SWIGUpcast(j), z);
        this.swigCPtr = j;
    }

    public static long getCPtr(IDeliverFileErrorSignalCallback iDeliverFileErrorSignalCallback) {
        if (iDeliverFileErrorSignalCallback == null) {
            return 0;
        }
        return iDeliverFileErrorSignalCallback.swigCPtr;
    }

    public static long swigRelease(IDeliverFileErrorSignalCallback iDeliverFileErrorSignalCallback) {
        if (iDeliverFileErrorSignalCallback == null) {
            return 0;
        }
        // Handing off ownership requires owning it; otherwise this throws and leaves the flag and
        // pointer untouched.
        if (!iDeliverFileErrorSignalCallback.swigCMemOwn) {
            throw new RuntimeException("Cannot release ownership as memory is not owned");
        }
        long j = iDeliverFileErrorSignalCallback.swigCPtr;
        iDeliverFileErrorSignalCallback.swigCMemOwn = false;
        iDeliverFileErrorSignalCallback.delete();
        return j;
    }

    public IDeliverFileErrorSignalCallback() {
        this(IDeliverFileErrorSignalCallbackSWIGJNI.new_IDeliverFileErrorSignalCallback(), true);
        // Connection uses swigCPtr, so it must follow the delegated constructor that stored it.
        IDeliverFileErrorSignalCallbackSWIGJNI.IDeliverFileErrorSignalCallback_director_connect(this, this.swigCPtr, true, true);
    }

    public abstract void OnCallback(ErrorReason errorReason);

    public void PerformCallback(ErrorReason errorReason) {
        try {
            OnCallback(errorReason);
        } catch (Throwable th) {
            android.util.Log.e("IDeliverFileErrorSignalCallback", "", th);
            throw th;
        }
    }

    @Override
    public synchronized void delete() {
        // A second call finds swigCPtr already 0 and goes straight to the base delete, so an
        // explicit delete followed by finalize frees this level once.
        long j = this.swigCPtr;
        if (j != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                IDeliverFileErrorSignalCallbackSWIGJNI.delete_IDeliverFileErrorSignalCallback(j);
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
        this.swigCMemOwn = false;
        delete();
    }

    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        // Besides clearing the Java flag, this tells the native side that Java gave up ownership.
        IDeliverFileErrorSignalCallbackSWIGJNI.IDeliverFileErrorSignalCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        IDeliverFileErrorSignalCallbackSWIGJNI.IDeliverFileErrorSignalCallback_change_ownership(this, this.swigCPtr, true);
    }
}
