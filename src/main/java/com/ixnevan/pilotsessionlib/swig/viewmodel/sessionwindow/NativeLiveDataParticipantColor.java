/*
 * Mirrors a native participant color as Android LiveData, converting the native int with
 * ParticipantColor.swigToEnum. The constructor registers a LiveDataUpdater with native code before
 * publishing the first value. finalize only clears the pointer and frees nothing.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.MutableLiveData;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ParticipantColor;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.util.ArrayList;

import app.core.LiveDataUpdater;

public final class NativeLiveDataParticipantColor extends MutableLiveData {
    public static final ArrayList activeInstances;
    public transient long nativePtr;
    public final LiveDataUpdater observer;

    static {
        activeInstances = new java.util.ArrayList();
    }

    public NativeLiveDataParticipantColor(long nativePtr) {
        super();
        observer = new LiveDataUpdater(this, 5);
        this.nativePtr = nativePtr;
        IPilotParticipantViewModelSWIGJNI.NativeLiveDataParticipantColor_RegisterNative(nativePtr, this, VoidSignalCallback.getCPtr(observer), observer);
        setValue(ParticipantColor.swigToEnum(IPilotParticipantViewModelSWIGJNI.NativeLiveDataParticipantColor_GetNativeValue(this.nativePtr, this)));
    }

    public void finalize() {
        synchronized (this) {
            if (nativePtr != 0) {
                nativePtr = 0;
            }
        }
    }

    @Override
    public void onActive() {
        // Adding to the static list keeps this instance strongly reachable, and so not finalized,
        // while any observer is active; onInactive drops that reference.
        activeInstances.add(this);
    }

    @Override
    public void onInactive() {
        activeInstances.remove(this);
    }
}
