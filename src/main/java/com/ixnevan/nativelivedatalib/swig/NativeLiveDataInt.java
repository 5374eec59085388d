/*
 * Wraps a native integer as LiveData<Integer>, pushed rather than polled. The native object calls
 * m_callback, which reads the current value through the JNI layer and publishes it with setValue.
 * While any observer is active, the instance sits in a static list, so it is not collected and
 * finalize cannot release a native object it owns.
 */
package com.ixnevan.nativelivedatalib.swig;

import androidx.lifecycle.LiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.util.ArrayList;
import java.util.List;

public class NativeLiveDataInt extends LiveData<Integer> {
    /**
     * LiveData calls onActive and onInactive alternately on the main thread, so each active
     * instance appears in this list once.
     */
    private static final List<NativeLiveDataInt> s_keepMeAlive = new ArrayList<>();
    private final VoidSignalCallback m_callback = new VoidSignalCallbackImpl() {
        @Override
        public void OnCallback() {
            setValue(NativeLiveDataInt.fetchIntValue(NativeLiveDataInt.this));
        }
    };
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public NativeLiveDataInt(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        this.RegisterNative(m_callback);
        // The constructor calls setValue, so it too has to run on the main thread.
        setValue(GetNativeValue());
    }

    private int GetNativeValue() {
        return NativeLiveDataSWIGJNI.NativeLiveDataInt_GetNativeValue(this.swigCPtr, this);
    }

    private void RegisterNative(VoidSignalCallback callback) {
        NativeLiveDataSWIGJNI.NativeLiveDataInt_RegisterNative(this.swigCPtr, this, VoidSignalCallback.getCPtr(callback), callback);
    }

    public static int fetchIntValue(NativeLiveDataInt nativeLiveDataInt) {
        return nativeLiveDataInt.GetNativeValue();
    }

    public static long getCPtr(NativeLiveDataInt obj) {
        // A null proxy maps to the 0 pointer.
        return obj == null ? 0 : obj.swigCPtr;
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                NativeLiveDataSWIGJNI.delete_NativeLiveDataInt(this.swigCPtr);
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
