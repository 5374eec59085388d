/*
 * Mirrors a source LiveData. getValue reads the source directly. Values the source emits are
 * copied into this instance's stored value only when they differ, so its own observers hear each
 * distinct change once. With the source-taking constructor, the source is observed only while this
 * instance has active observers. A source attached by registerOnNativeValue is observed until
 * unregisterFromNativeValue is called.
 */
package com.ixnevan.nativelivedatalib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class NativeLiveDataWrapper<T> extends LiveData<T> {
    /**
     * One instance is reused for every add and remove, so removeObserver finds exactly what
     * observeForever added.
     */
    private final Observer<Object> nativeValueObserver = value -> onNativeValueChanged(this, value);
    private LiveData<T> nativeLiveData;
    /**
     * Only the source-taking constructor sets this, so a source attached through
     * registerOnNativeValue is not dropped by onInactive.
     */
    private boolean stayRegisteredWhileObserving;

    public NativeLiveDataWrapper(T initialValue) {
        super(initialValue);
    }

    public NativeLiveDataWrapper(LiveData<T> nativeLiveData) {
        this((T) nativeLiveData.getValue());
        this.nativeLiveData = nativeLiveData;
        this.stayRegisteredWhileObserving = true;
    }

    public static void onNativeValueChanged(NativeLiveDataWrapper nativeLiveDataWrapper, Object obj) {
        applyNativeValue(nativeLiveDataWrapper, obj);
    }

    private static final void applyNativeValue(NativeLiveDataWrapper nativeLiveDataWrapper, Object value) {
        // Compares with the stored value rather than getValue, which would read the source back.
        // For example, with "a" stored, an emitted "a" skips setValue and an emitted "b" notifies
        // observers.
        if (!Intrinsics.areEqual(nativeLiveDataWrapper.getSuperValue(), value)) {
            nativeLiveDataWrapper.setValue(value);
        }
    }

    @Override // androidx.lifecycle.LiveData
    public T getValue() {
        LiveData<T> liveData = this.nativeLiveData;
        if (liveData != null) {
            return liveData.getValue();
        }
        return super.getValue();
    }

    @Override // androidx.lifecycle.LiveData
    public void onActive() {
        LiveData<T> liveData;
        if (this.stayRegisteredWhileObserving && (liveData = this.nativeLiveData) != null) {
            liveData.observeForever(this.nativeValueObserver);
        }
    }

    @Override // androidx.lifecycle.LiveData
    public void onInactive() {
        if (this.stayRegisteredWhileObserving) {
            unregisterFromNativeValue();
        }
    }

    public final void registerOnNativeValue(LiveData<T> liveData) {
        unregisterFromNativeValue();
        this.nativeLiveData = liveData;
        liveData.observeForever(this.nativeValueObserver);
    }

    public final void unregisterFromNativeValue() {
        LiveData<T> liveData = this.nativeLiveData;
        if (liveData != null) {
            liveData.removeObserver(this.nativeValueObserver);
        }
    }

    private Object getSuperValue() {
        return super.getValue();
    }
}
