/*
 * Director class that lets native code call into Java. The no-argument constructor creates an
 * owned native object and connects it to this instance. After that, native calls arrive at
 * PerformCallback and go on to the subclass's OnCallback. Ownership can later move between the two
 * sides through swigReleaseOwnership and swigTakeOwnership, and swigDirectorDisconnect drops it
 * and deletes.
 */
package com.ixnevan.pilotoutofsessionlib.swig.application;


public abstract class MessageBoxSignalCallbackImpl extends MessageBoxSignalCallback {
    /**
     * Kept separately from the parent's pointer, which holds the upcast value.
     */
    private transient long swigCPtr;

    public MessageBoxSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
        super(MessageBoxSignalCallbackImplSWIGJNI.MessageBoxSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(MessageBoxSignalCallbackImpl messageBoxSignalCallbackImpl) {
        if (messageBoxSignalCallbackImpl == null) {
            return 0L;
        }
        return messageBoxSignalCallbackImpl.swigCPtr;
    }

    public static long swigRelease(MessageBoxSignalCallbackImpl messageBoxSignalCallbackImpl) {
        if (messageBoxSignalCallbackImpl != null) {
            if (messageBoxSignalCallbackImpl.swigCMemOwn) {
                long cPtr = messageBoxSignalCallbackImpl.swigCPtr;
                messageBoxSignalCallbackImpl.swigCMemOwn = false;
                messageBoxSignalCallbackImpl.delete();
                return cPtr;
            }
            throw new RuntimeException("Cannot release ownership as memory is not owned");
        }
        return 0L;
    }

    public void PerformCallback(MessageBoxData messageBoxData) {
        try {
            OnCallback(messageBoxData);
        } catch (Throwable th) {
            // Any throwable from OnCallback is logged under the subclass name and rethrown, so the
            // failure still reaches the caller.
            android.util.Log.e(getClass().getSimpleName(), "", th);
            throw th;
        }
    }

    @Override // com.ixnevan.pilotoutofsessionlib.swig.application.MessageBoxSignalCallback
    public synchronized void delete() {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                MessageBoxSignalCallbackImplSWIGJNI.delete_MessageBoxSignalCallbackImpl(cPtr);
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    @Override
    public void finalize() {
        delete();
    }

    public void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        // Ownership is cleared first, so this level and its parent zero their pointers without
        // freeing the native object.
        delete();
    }

    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        // Native code is told to take over ownership, and the Java flag is cleared to match.
        MessageBoxSignalCallbackImplSWIGJNI.MessageBoxSignalCallbackImpl_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        MessageBoxSignalCallbackImplSWIGJNI.MessageBoxSignalCallbackImpl_change_ownership(this, this.swigCPtr, true);
    }

    public MessageBoxSignalCallbackImpl() {
        this(MessageBoxSignalCallbackImplSWIGJNI.new_MessageBoxSignalCallbackImpl(), true);
        // Connects only after this(...) has stored swigCPtr, because the connect call needs that
        // pointer.
        MessageBoxSignalCallbackImplSWIGJNI.MessageBoxSignalCallbackImpl_director_connect(this, this.swigCPtr, true, true);
    }
}
