/*
 * Mirrors a native live-captions language list as Android LiveData. The constructor registers a
 * LiveDataUpdater with native code as the change callback, then publishes a
 * LiveCaptionsLanguageList that owns its native storage.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.MutableLiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.util.ArrayList;

import app.core.LiveDataUpdater;

public final class NativeLiveDataLiveCaptionsLanguageList extends MutableLiveData {
    public static final ArrayList activeInstances;
    public transient long nativePtr;
    public final LiveDataUpdater observer;

    static {
        activeInstances = new java.util.ArrayList();
    }

    public NativeLiveDataLiveCaptionsLanguageList(long nativePtr) {
        super();
        observer = new LiveDataUpdater(this, 3);
        this.nativePtr = nativePtr;
        ILiveCaptionsSettingsViewModelSWIGJNI.NativeLiveDataLiveCaptionsLanguageList_RegisterNative(nativePtr, this, VoidSignalCallback.getCPtr(observer), observer);
        setValue(new LiveCaptionsLanguageList(ILiveCaptionsSettingsViewModelSWIGJNI.NativeLiveDataLiveCaptionsLanguageList_GetNativeValue(this.nativePtr, this)));
    }

    /**
     * Only drops the pointer; the native holder is not deleted here.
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
        // LiveData calls onActive and onInactive on the main thread, so the shared unsynchronized
        // list is touched from one thread only.
        activeInstances.add(this);
    }

    @Override
    public void onInactive() {
        activeInstances.remove(this);
    }
}
