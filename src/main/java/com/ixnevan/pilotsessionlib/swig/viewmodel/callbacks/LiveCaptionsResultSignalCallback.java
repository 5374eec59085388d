/*
 * The no-argument constructor creates a native callback owned by Java and links it to this
 * instance. From then on, native signals arrive through the JNI dispatch method as
 * PerformCallback, which wraps OnCallback. delete frees this class's native pointer if it owns it,
 * clears the pointer, and then lets SignalCallbackBase release its upcast pointer. Repeated delete
 * calls are harmless because the pointer is cleared.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

/** Director callback the native live-captions view model calls with each result (RegisterForLiveCaptionsResult). */
public abstract class LiveCaptionsResultSignalCallback extends SignalCallbackBase {
    private transient long swigCPtr;

    public LiveCaptionsResultSignalCallback(long j, boolean z) {
        // The base class gets the upcast address, which may differ from j. That is why j is kept
        // separately here.
        super(LiveCaptionsResultSignalCallbackSWIGJNI.LiveCaptionsResultSignalCallback_SWIGUpcast(j), z);
        this.swigCPtr = j;
    }

    public static long getCPtr(LiveCaptionsResultSignalCallback callback) {
        return callback == null ? 0 : callback.swigCPtr;
    }

    public LiveCaptionsResultSignalCallback() {
        this(LiveCaptionsResultSignalCallbackSWIGJNI.new_LiveCaptionsResultSignalCallback(), true);
        // This runs only after this(...) has stored the new pointer in swigCPtr, which the link
        // needs.
        LiveCaptionsResultSignalCallbackSWIGJNI.LiveCaptionsResultSignalCallback_director_connect(this, this.swigCPtr, true, true);
    }

    public abstract void OnCallback(LiveCaptionsResult result);

    public void PerformCallback(LiveCaptionsResult result) {
        try {
            OnCallback(result);
        } catch (Throwable th) {
            android.util.Log.e("LiveCaptionsResultSignalCallback", "", th);
            throw th;
        }
    }

    @Override
    public synchronized void delete() {
        long j = this.swigCPtr;
        if (j != 0) {
            if (this.swigCMemOwn) {
                // The flag is cleared before the native free, so a second delete cannot free the
                // same object again.
                this.swigCMemOwn = false;
                LiveCaptionsResultSignalCallbackSWIGJNI.delete_LiveCaptionsResultSignalCallback(j);
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    @Override
    public void finalize() {
        delete();
    }

    /**
     * Clearing ownership first means delete only drops the pointers and never frees the native
     * callback.
     */
    public void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }
}
