/*
 * Java side of a native director class that delivers a TakePictureResponse to Java code.
 * Subclasses implement OnCallback, and PerformCallback runs it, logging and rethrowing any
 * failure. The no-argument constructor creates an owned native object and connects it as a
 * director. swigRelease, swigReleaseOwnership and swigTakeOwnership move ownership of the native
 * memory.
 */
package com.ixnevan.pilotviewerlib.swig.callbacks;

import common.Logger;

public abstract class TakePictureResponseSignalCallbackImpl extends TakePictureResponseSignalCallback {
    private transient long swigCPtr;

    public TakePictureResponseSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
        // Two pointers are kept: the superclass receives the pointer upcast to its base type,
        // while swigCPtr keeps this class's own pointer for its JNI calls.
        super(TakePictureResponseSignalCallbackImplSWIGJNI.TakePictureResponseSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(TakePictureResponseSignalCallbackImpl impl) {
        return impl == null ? 0L : impl.swigCPtr;
    }

    public static long swigRelease(TakePictureResponseSignalCallbackImpl impl) {
        long cPtr = 0L;
        if (impl != null) {
            // Ownership can be handed over only while Java holds it. The flag is cleared before
            // delete, so delete zeroes the pointers without freeing the native object, and the
            // returned pointer then belongs to the caller.
            if (!impl.swigCMemOwn) {
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            }

            cPtr = impl.swigCPtr;
            impl.swigCMemOwn = false;
            impl.delete();
        }

        return cPtr;
    }

    public void PerformCallback(TakePictureResponse response) {
        try {
            this.OnCallback(response);
        } catch (Throwable e) {
            Logger.error(this.getClass().getSimpleName(), e);
            throw e;
        }
    }

    @Override
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                TakePictureResponseSignalCallbackImplSWIGJNI.delete_TakePictureResponseSignalCallbackImpl(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    @Override
    public void finalize() {
        this.delete();
    }

    public TakePictureResponseSignalCallbackImpl() {
        this(TakePictureResponseSignalCallbackImplSWIGJNI.new_TakePictureResponseSignalCallbackImpl(), true);
        TakePictureResponseSignalCallbackImplSWIGJNI.TakePictureResponseSignalCallbackImpl_director_connect(this, this.swigCPtr, true, true);
    }

    public void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        this.delete();
    }

    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        TakePictureResponseSignalCallbackImplSWIGJNI.TakePictureResponseSignalCallbackImpl_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        TakePictureResponseSignalCallbackImplSWIGJNI.TakePictureResponseSignalCallbackImpl_change_ownership(this, this.swigCPtr, true);
    }
}
