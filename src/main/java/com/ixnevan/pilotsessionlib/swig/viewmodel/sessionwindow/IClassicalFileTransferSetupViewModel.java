/*
 * Wraps a native classical file-transfer setup view model in an Android ViewModel. Its one
 * operation, setRootPath, hands the root path string to the native object. releaseNative frees
 * that object once, triggered by onCleared or by finalize.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.ViewModel;

public class IClassicalFileTransferSetupViewModel extends ViewModel {
    public transient long nativePointer;
    public transient boolean memoryOwned;

    public IClassicalFileTransferSetupViewModel(long pointer, boolean ownsMemory) {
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

    public void setRootPath(String rootPath) {
        IClassicalFileTransferSetupViewModelSWIGJNI.IClassicalFileTransferSetupViewModel_SetRootPath(this.nativePointer, this, rootPath);
    }

    public synchronized void releaseNative() {
        // A zero pointer means the object is already released, so a finalize after onCleared
        // returns without touching native memory.
        if (this.nativePointer != 0L) {
            if (this.memoryOwned) {
                this.memoryOwned = false;
                IClassicalFileTransferSetupViewModelSWIGJNI.delete_IClassicalFileTransferSetupViewModel(this.nativePointer);
            }

            this.nativePointer = 0L;
        }

    }
}
