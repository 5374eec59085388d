/*
 * Carries a native string into LiveData<String>. The constructor registers m_callback with the
 * native object and sets the starting value. Every callback re-reads the string through the JNI
 * layer and sets it, even when it is unchanged. Ownership of the native object decides whether
 * delete frees it, and a static list holds the instance while it is observed so finalize cannot
 * run.
 */
package com.ixnevan.nativelivedatalib.swig;

import androidx.lifecycle.LiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.util.ArrayList;
import java.util.List;

public class NativeLiveDataString extends LiveData<String> {
    private static final List<NativeLiveDataString> s_keepMeAlive = new ArrayList<>();
    /**
     * Held in a field so the callback stays reachable for as long as this instance is.
     */
    private final VoidSignalCallback m_callback = new VoidSignalCallbackImpl() {
        @Override
        public void OnCallback() {
            setValue(NativeLiveDataString.fetchStringValue(NativeLiveDataString.this));
        }
    };
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public NativeLiveDataString(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        this.RegisterNative(m_callback);
        setValue(GetNativeValue());
    }

    private String GetNativeValue() {
        return NativeLiveDataSWIGJNI.NativeLiveDataString_GetNativeValue(this.swigCPtr, this);
    }

    /**
     * Passes both the native pointers and the Java objects, the usual SWIG pattern that keeps the
     * proxies reachable during the native call.
     */
    private void RegisterNative(VoidSignalCallback callback) {
        NativeLiveDataSWIGJNI.NativeLiveDataString_RegisterNative(this.swigCPtr, this, VoidSignalCallback.getCPtr(callback), callback);
    }

    public static String fetchStringValue(NativeLiveDataString nativeLiveDataString) {
        return nativeLiveDataString.GetNativeValue();
    }

    public static long getCPtr(NativeLiveDataString obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                NativeLiveDataSWIGJNI.delete_NativeLiveDataString(this.swigCPtr);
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

    @Override // androidx.lifecycle.LiveData
    public void onInactive() {
        s_keepMeAlive.remove(this);
    }
}
