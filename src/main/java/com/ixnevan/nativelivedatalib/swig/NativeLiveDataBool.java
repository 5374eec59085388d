/*
 * Exposes a native boolean as LiveData<Boolean>. The constructor hands a callback to the native
 * object through the JNI layer and seeds the value, and each native signal re-reads the value and
 * calls setValue. A static list pins the instance while it has active observers, so finalize,
 * which frees the native object when owned, cannot run then.
 */
package com.ixnevan.nativelivedatalib.swig;

import androidx.lifecycle.LiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.util.ArrayList;
import java.util.List;

public class NativeLiveDataBool extends LiveData<Boolean> {
    private static final List<NativeLiveDataBool> s_keepMeAlive = new ArrayList<>();
    private final VoidSignalCallback m_callback = new VoidSignalCallbackImpl() {
        @Override
        public void OnCallback() {
            // LiveData.setValue requires the main thread, so this only works when the native side
            // fires the callback there.
            setValue(NativeLiveDataBool.fetchBoolValue(NativeLiveDataBool.this));
        }
    };
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public NativeLiveDataBool(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Registering before the first read means a change signalled just after the read is still
        // delivered.
        this.RegisterNative(m_callback);
        setValue(GetNativeValue());
    }

    private boolean GetNativeValue() {
        return NativeLiveDataSWIGJNI.NativeLiveDataBool_GetNativeValue(this.swigCPtr, this);
    }

    private void RegisterNative(VoidSignalCallback callback) {
        NativeLiveDataSWIGJNI.NativeLiveDataBool_RegisterNative(this.swigCPtr, this, VoidSignalCallback.getCPtr(callback), callback);
    }

    public static boolean fetchBoolValue(NativeLiveDataBool nativeLiveDataBool) {
        return nativeLiveDataBool.GetNativeValue();
    }

    public static long getCPtr(NativeLiveDataBool obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                NativeLiveDataSWIGJNI.delete_NativeLiveDataBool(this.swigCPtr);
            }
            // Zeroing the pointer even when it is not owned makes a second delete, such as one
            // from finalize, do nothing.
            this.swigCPtr = 0;
        }
    }

    @Override
    public void finalize() {
        delete();
    }

    @Override
    public void onActive() {
        s_keepMeAlive.add(this);
    }

    @Override // androidx.lifecycle.LiveData
    public void onInactive() {
        s_keepMeAlive.remove(this);
    }
}
