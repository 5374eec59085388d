/*
 * Exposes a native snapshot view model as an Android ViewModel. onSnapshotTaken forwards the
 * success flag to the native object, which is released by onCleared or finalize, whichever runs
 * first.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import androidx.lifecycle.ViewModel;

public class ISnapshotViewModel extends ViewModel {
    public transient long nativePointer;
    public transient boolean memoryOwned;

    public ISnapshotViewModel(long pointer, boolean ownsMemory) {
        this.memoryOwned = ownsMemory;
        this.nativePointer = pointer;
    }

    @Override
    public void finalize() {
        this.releaseNative();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.releaseNative();
    }

    public void onSnapshotTaken(boolean success) {
        ISnapshotViewModelSWIGJNI.ISnapshotViewModel_OnSnapshotTaken(this.nativePointer, this, success);
    }

    public synchronized void releaseNative() {
        // Resetting the pointer to zero turns the second release path into a no-op, and clearing
        // memoryOwned first prevents a double free.
        if (this.nativePointer != 0L) {
            if (this.memoryOwned) {
                this.memoryOwned = false;
                ISnapshotViewModelSWIGJNI.delete_ISnapshotViewModel(this.nativePointer);
            }

            this.nativePointer = 0L;
        }

    }
}
