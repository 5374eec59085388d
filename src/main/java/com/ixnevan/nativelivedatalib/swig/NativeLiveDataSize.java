/*
 * Publishes a native size as LiveData of android.util.Size. Native signals trigger m_callback,
 * which fetches a packed width and height, builds a new Size and sets it. A static list keeps the
 * instance reachable while it is observed, and delete frees the native object once, and only when
 * owned.
 */
package com.ixnevan.nativelivedatalib.swig;

import androidx.lifecycle.LiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * android.util.Size is written out in full because this package has its own Size class, which the
 * simple name would resolve to.
 */
public class NativeLiveDataSize extends LiveData<android.util.Size> {
    private static final List<NativeLiveDataSize> s_keepMeAlive = new ArrayList<>();
    private final VoidSignalCallback m_callback = new VoidSignalCallbackImpl() {
        @Override
        public void OnCallback() {
            setValue(NativeLiveDataSize.fetchSizeValue(NativeLiveDataSize.this));
        }
    };
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public NativeLiveDataSize(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        this.RegisterNative(m_callback);
        setValue(GetNativeValue());
    }

    private android.util.Size GetNativeValue() {
        // width in the upper 32 bits, height in the lower 32 bits
        long size = NativeLiveDataSWIGJNI.NativeLiveDataSize_GetNativeValue(this.swigCPtr, this);
        // The arithmetic shift moves the upper half into the low bits, and the int cast keeps the
        // low 32 bits. For example, 0x0000078000000438 gives width 1920 and height 1080, and a low
        // half of 0xFFFFFFFF would give height -1.
        return new android.util.Size(((int) (size >> 32)), (int) size);
    }

    private void RegisterNative(VoidSignalCallback callback) {
        NativeLiveDataSWIGJNI.NativeLiveDataSize_RegisterNative(this.swigCPtr, this, VoidSignalCallback.getCPtr(callback), callback);
    }

    public static android.util.Size fetchSizeValue(NativeLiveDataSize nativeLiveDataSize) {
        return nativeLiveDataSize.GetNativeValue();
    }

    public static long getCPtr(NativeLiveDataSize obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                NativeLiveDataSWIGJNI.delete_NativeLiveDataSize(this.swigCPtr);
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
