/*
 * Uses the same push model for another native string type. Once m_callback is registered with the
 * native object in the constructor, it re-fetches the value and publishes it with setValue, and
 * the constructor seeds the first value. The static list pins instances that have active observers
 * so they are not finalized. delete frees the native object only when this proxy owns it.
 */
package com.ixnevan.nativelivedatalib.swig;

import androidx.lifecycle.LiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.util.ArrayList;
import java.util.List;

public class NativeLiveDataStringUTF8 extends LiveData<String> {
    private static final List<NativeLiveDataStringUTF8> s_keepMeAlive = new ArrayList<>();
    private final VoidSignalCallback m_callback = new VoidSignalCallbackImpl() {
        @Override
        public void OnCallback() {
            setValue(NativeLiveDataStringUTF8.fetchStringUtf8Value(NativeLiveDataStringUTF8.this));
        }
    };
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public NativeLiveDataStringUTF8(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        this.RegisterNative(m_callback);
        setValue(GetNativeValue());
    }

    private String GetNativeValue() {
        return NativeLiveDataSWIGJNI.NativeLiveDataStringUTF8_GetNativeValue(this.swigCPtr, this);
    }

    private void RegisterNative(VoidSignalCallback callback) {
        NativeLiveDataSWIGJNI.NativeLiveDataStringUTF8_RegisterNative(this.swigCPtr, this, VoidSignalCallback.getCPtr(callback), callback);
    }

    /**
     * Public static route to the private getter; the anonymous callback reads the value through
     * it.
     */
    public static String fetchStringUtf8Value(NativeLiveDataStringUTF8 nativeLiveDataStringUTF8) {
        return nativeLiveDataStringUTF8.GetNativeValue();
    }

    public static long getCPtr(NativeLiveDataStringUTF8 obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    public synchronized void delete() {
        // A 0 pointer marks a handle that was already deleted or was null, so repeat calls do
        // nothing.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                NativeLiveDataSWIGJNI.delete_NativeLiveDataStringUTF8(this.swigCPtr);
            }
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

    /**
     * Removing the instance here lets it be collected and finalized once no observer remains.
     */
    @Override // androidx.lifecycle.LiveData
    public void onInactive() {
        s_keepMeAlive.remove(this);
    }
}
