/*
 * Abstract Java side of a native callback that receives MessageBoxData. It keeps its own pointer,
 * while SignalCallbackBase stores the upcast base-class pointer. delete frees this level first and
 * then hands on to the base class.
 */
package com.ixnevan.pilotoutofsessionlib.swig.application;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;


public abstract class MessageBoxSignalCallback extends SignalCallbackBase {
    private transient long swigCPtr;

    public MessageBoxSignalCallback(long cPtr, boolean cMemoryOwn) {
        // The upcast turns this class's pointer into the base-class pointer that the parent
        // wrapper stores.
        super(MessageBoxSignalCallbackSWIGJNI.MessageBoxSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(MessageBoxSignalCallback messageBoxSignalCallback) {
        if (messageBoxSignalCallback == null) {
            return 0L;
        }
        return messageBoxSignalCallback.swigCPtr;
    }

    public static long swigRelease(MessageBoxSignalCallback messageBoxSignalCallback) {
        if (messageBoxSignalCallback != null) {
            // swigCMemOwn is inherited from SignalCallbackBase, so a single flag covers both
            // levels.
            if (messageBoxSignalCallback.swigCMemOwn) {
                long cPtr = messageBoxSignalCallback.swigCPtr;
                messageBoxSignalCallback.swigCMemOwn = false;
                messageBoxSignalCallback.delete();
                return cPtr;
            }
            throw new RuntimeException("Cannot release ownership as memory is not owned");
        }
        return 0L;
    }

    public abstract void OnCallback(MessageBoxData messageBoxData);

    @Override
    public synchronized void delete() {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                MessageBoxSignalCallbackSWIGJNI.delete_MessageBoxSignalCallback(cPtr);
            }
            this.swigCPtr = 0L;
        }
        // The base delete runs after this level, whether or not anything was freed here.
        super.delete();
    }

    @Override
    public void finalize() {
        delete();
    }
}
