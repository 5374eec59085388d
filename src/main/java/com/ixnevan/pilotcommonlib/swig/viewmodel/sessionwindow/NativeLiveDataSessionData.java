/*
 * Wraps a native session-data value as Android LiveData so that UI observers see changes made on
 * the native side. The constructor stores the pointer, registers dataCallback with the native
 * object, and then sets the current value. Each later native signal re-reads the value through
 * readNativeValue and pushes it with setValue. onActive and onInactive keep the shared static
 * activeInstances list in step with observation. delete frees the native object once, and only
 * when this wrapper owns it.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.LiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.util.ArrayList;
import java.util.List;

public class NativeLiveDataSessionData extends LiveData<SessionData> {
    public transient boolean memoryOwned;
    public transient long nativePointer;
    // Holds every instance while it has active observers.
    public static final List<NativeLiveDataSessionData> activeInstances = new ArrayList<>();
    /**
     * Runs on each native change signal and posts a freshly built SessionData, so observers
     * receive a new wrapper each time.
     */
    public final VoidSignalCallback dataCallback = new VoidSignalCallbackImpl() {
        @Override
        public void OnCallback() {
            NativeLiveDataSessionData.dispatchValue(NativeLiveDataSessionData.this, NativeLiveDataSessionData.this.readNativeValue());
        }
    };

    public final void RegisterNative(VoidSignalCallback callback) {
        IViewManagerViewModelSWIGJNI.NativeLiveDataSessionData_RegisterNative(this.nativePointer, this, VoidSignalCallback.getCPtr(callback), callback);
    }

    public final SessionData readNativeValue() {
        // The SessionData is created with ownership true, so its own deleteNative or finalize
        // frees the native copy it wraps.
        return new SessionData(IViewManagerViewModelSWIGJNI.NativeLiveDataSessionData_GetNativeValue(this.nativePointer, this), true);
    }

    public static void dispatchValue(NativeLiveDataSessionData data, Object value) {
        data.setValue((SessionData) value);
    }

    public NativeLiveDataSessionData(long pointer, boolean ownsMemory) {
        this.memoryOwned = ownsMemory;
        this.nativePointer = pointer;
        // Registering before the first read means a change that arrives in between still triggers
        // a dispatch.
        this.RegisterNative(this.dataCallback);
        this.setValue(this.readNativeValue());
    }

    public synchronized void delete() {
        // A zero pointer marks an already released wrapper, so a finalize after an explicit delete
        // does nothing.
        if (this.nativePointer != 0L) {
            if (this.memoryOwned) {
                this.memoryOwned = false;
                IViewManagerViewModelSWIGJNI.delete_NativeLiveDataSessionData(this.nativePointer);
            }

            this.nativePointer = 0L;
        }

    }

    @Override
    public void finalize() {
        this.delete();
    }

    @Override
    public void onActive() {
        activeInstances.add(this);
        super.onActive();
    }

    @Override
    public void onInactive() {
        activeInstances.remove(this);
        super.onInactive();
    }
}
