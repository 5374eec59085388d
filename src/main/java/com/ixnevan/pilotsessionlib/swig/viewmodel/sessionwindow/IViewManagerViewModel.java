/*
 * Holds a pointer to a native view manager view model and deletes it in finalize only when
 * ownsNative is set.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public final class IViewManagerViewModel {

    public transient long nativePtr;
    public transient boolean ownsNative;

    /**
     * Both fields default to 0 and false, so an instance that nobody has assigned releases
     * nothing.
     */
    public final synchronized void release() {
        if (nativePtr != 0) {
            if (ownsNative) {
                ownsNative = false;
                IViewManagerViewModelSWIGJNI.delete_IViewManagerViewModel(nativePtr);
            }
            nativePtr = 0;
        }
    }

    @Override
    public final void finalize() {
        release();
    }
}
