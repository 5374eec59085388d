/*
 * Mirrors a native live-captions language value as Android LiveData. The constructor creates a
 * LiveDataUpdater, registers it with native code as the change callback, then sets the first value
 * in an owning LiveCaptionsLanguage wrapper. The static activeInstances list holds a strong
 * reference to each instance while it has active observers.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.MutableLiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.util.ArrayList;

import app.core.LiveDataUpdater;

public final class NativeLiveDataLiveCaptionsLanguage extends MutableLiveData {
    public static final ArrayList activeInstances;
    public transient long nativePtr;
    public final LiveDataUpdater observer;

    static {
        activeInstances = new ArrayList();
    }

    public NativeLiveDataLiveCaptionsLanguage(long nativePtr) {
        super();
        observer = new LiveDataUpdater(this, 1);
        this.nativePtr = nativePtr;
        ILiveCaptionsSettingsViewModelSWIGJNI.NativeLiveDataLiveCaptionsLanguage_RegisterNative(nativePtr, this, VoidSignalCallback.getCPtr(observer), observer);
        // setValue must run on the main thread, so this constructor must too.
        setValue(new LiveCaptionsLanguage(ILiveCaptionsSettingsViewModelSWIGJNI.NativeLiveDataLiveCaptionsLanguage_GetNativeValue(this.nativePtr, this), true));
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
        activeInstances.add(this);
    }

    @Override
    public void onInactive() {
        activeInstances.remove(this);
    }
}
