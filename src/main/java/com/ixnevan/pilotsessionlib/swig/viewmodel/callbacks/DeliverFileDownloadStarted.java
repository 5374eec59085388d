/*
 * Java handle to a native record holding a file path and a sender id, with every field read and
 * written through JNI calls. swigCPtr is the native address and swigCMemOwn says whether this
 * object must free it. delete frees at most once and then zeroes the pointer, so a finalize after
 * an explicit delete does nothing more. swigRelease lets another owner take the address without it
 * being freed here.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;


public class DeliverFileDownloadStarted {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Wraps an existing native address; z decides whether delete and finalize will free it.
     */
    public DeliverFileDownloadStarted(long j, boolean z) {
        this.swigCMemOwn = z;
        this.swigCPtr = j;
    }

    public DeliverFileDownloadStarted() {
        this(DeliverFileDownloadStartedSWIGJNI.new_DeliverFileDownloadStarted(), true);
    }

    public static long getCPtr(DeliverFileDownloadStarted deliverFileDownloadStarted) {
        if (deliverFileDownloadStarted == null) {
            // A null wrapper maps to address 0 for the native side.
            return 0;
        }
        return deliverFileDownloadStarted.swigCPtr;
    }

    public static long swigRelease(DeliverFileDownloadStarted deliverFileDownloadStarted) {
        if (deliverFileDownloadStarted == null) {
            return 0;
        }
        if (!deliverFileDownloadStarted.swigCMemOwn) {
            throw new RuntimeException("Cannot release ownership as memory is not owned");
        }
        long j = deliverFileDownloadStarted.swigCPtr;
        // Clearing ownership before delete means delete only zeroes swigCPtr, so the returned
        // address stays allocated for the new owner.
        deliverFileDownloadStarted.swigCMemOwn = false;
        deliverFileDownloadStarted.delete();
        return j;
    }

    public synchronized void delete() {
        long j = this.swigCPtr;
        if (j != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                DeliverFileDownloadStartedSWIGJNI.delete_DeliverFileDownloadStarted(j);
            }
            this.swigCPtr = 0;
        }
    }

    @Override
    public void finalize() {
        delete();
    }

    public String getFilePath() {
        // Passing this alongside the raw address keeps the wrapper reachable, and so not
        // finalized, while the native call runs.
        return DeliverFileDownloadStartedSWIGJNI.DeliverFileDownloadStarted_filePath_get(this.swigCPtr, this);
    }

    public long getSenderDyngateId() {
        return DeliverFileDownloadStartedSWIGJNI.DeliverFileDownloadStarted_senderDyngateId_get(this.swigCPtr, this);
    }

    public void setFilePath(String str) {
        DeliverFileDownloadStartedSWIGJNI.DeliverFileDownloadStarted_filePath_set(this.swigCPtr, this, str);
    }

    public void setSenderDyngateId(long j) {
        DeliverFileDownloadStartedSWIGJNI.DeliverFileDownloadStarted_senderDyngateId_set(this.swigCPtr, this, j);
    }
}
