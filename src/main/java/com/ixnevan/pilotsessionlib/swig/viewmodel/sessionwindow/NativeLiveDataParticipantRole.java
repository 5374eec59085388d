/*
 * Mirrors a native participant role as Android LiveData, mapping the native int with
 * ParticipantRole.fromValue. The constructor creates the updater first, because registration
 * passes both its native pointer and the object itself.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.MutableLiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.util.ArrayList;

import app.core.LiveDataUpdater;

public final class NativeLiveDataParticipantRole extends MutableLiveData {
    public static final ArrayList activeInstances;
    public transient long nativePtr;
    public final LiveDataUpdater observer;

    static {
        activeInstances = new java.util.ArrayList();
    }

    public NativeLiveDataParticipantRole(long nativePtr) {
        super();
        observer = new LiveDataUpdater(this, 6);
        this.nativePtr = nativePtr;
        IPilotParticipantViewModelSWIGJNI.NativeLiveDataParticipantRole_RegisterNative(nativePtr, this, VoidSignalCallback.getCPtr(observer), observer);
        // The value is read from this.nativePtr after registration, and setValue requires the main
        // thread.
        setValue(ParticipantRole.fromValue(IPilotParticipantViewModelSWIGJNI.NativeLiveDataParticipantRole_GetNativeValue(this.nativePtr, this)));
    }

    /**
     * Never deletes the native holder; it only drops the pointer.
     */
    public void finalize() {
        synchronized (this) {
            if (nativePtr != 0) {
                nativePtr = 0;
            }
        }
    }

    @Override
    public void onActive() {
        activeInstances.add(this);
    }

    @Override
    public void onInactive() {
        activeInstances.remove(this);
    }
}
