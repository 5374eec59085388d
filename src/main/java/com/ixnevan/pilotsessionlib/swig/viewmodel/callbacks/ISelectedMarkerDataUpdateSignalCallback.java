/*
 * Abstract Java callback that native code can invoke with a MarkerData. The no-argument
 * constructor allocates and director-connects a native counterpart. PerformCallback forwards to
 * OnCallback and logs, then rethrows, any throwable. delete frees the native object only while
 * owned, zeroes swigCPtr and then runs SignalCallbackBase's delete. Ownership can be handed out
 * through swigRelease or toggled with swigReleaseOwnership and swigTakeOwnership.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;


public abstract class ISelectedMarkerDataUpdateSignalCallback extends SignalCallbackBase {
    private transient long swigCPtr;

    public ISelectedMarkerDataUpdateSignalCallback(long j, boolean z) {
        super(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_SWIGUpcast(j), z);
        this.swigCPtr = j;
    }

    /**
     * Returns 0 for null, so a missing callback reaches native code as a null address.
     */
    public static long getCPtr(ISelectedMarkerDataUpdateSignalCallback iSelectedMarkerDataUpdateSignalCallback) {
        if (iSelectedMarkerDataUpdateSignalCallback == null) {
            return 0;
        }
        return iSelectedMarkerDataUpdateSignalCallback.swigCPtr;
    }

    public static long swigRelease(ISelectedMarkerDataUpdateSignalCallback iSelectedMarkerDataUpdateSignalCallback) {
        if (iSelectedMarkerDataUpdateSignalCallback == null) {
            return 0;
        }
        if (!iSelectedMarkerDataUpdateSignalCallback.swigCMemOwn) {
            throw new RuntimeException("Cannot release ownership as memory is not owned");
        }
        long j = iSelectedMarkerDataUpdateSignalCallback.swigCPtr;
        // The flag is cleared before delete, so the address returned to the new owner is not freed
        // here.
        iSelectedMarkerDataUpdateSignalCallback.swigCMemOwn = false;
        iSelectedMarkerDataUpdateSignalCallback.delete();
        return j;
    }

    public ISelectedMarkerDataUpdateSignalCallback() {
        this(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.new_ISelectedMarkerDataUpdateSignalCallback(), true);
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_director_connect(this, this.swigCPtr, true, true);
    }

    public abstract void OnCallback(MarkerData markerData);

    public void PerformCallback(MarkerData markerData) {
        try {
            // Any throwable, errors included, is logged under this class's name before being
            // rethrown to the caller.
            OnCallback(markerData);
        } catch (Throwable th) {
            android.util.Log.e("ISelectedMarkerDataUpdateSignalCallback", "", th);
            throw th;
        }
    }

    @Override
    public synchronized void delete() {
        long j = this.swigCPtr;
        if (j != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.delete_ISelectedMarkerDataUpdateSignalCallback(j);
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
        // Ownership is cleared before delete, so disconnecting resets pointers without freeing
        // native memory.
        this.swigCMemOwn = false;
        delete();
    }

    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        // Restores Java ownership, so a later delete or finalize frees the native object.
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_change_ownership(this, this.swigCPtr, true);
    }
}
