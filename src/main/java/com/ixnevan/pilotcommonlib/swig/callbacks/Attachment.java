/*
 * Java handle for a native attachment object, held as a raw pointer. swigCMemOwn decides whether
 * delete frees the native memory or only forgets the pointer. The id and name getters read the
 * fields through JNI on each call.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

public class Attachment {
  /**
   * True while this wrapper is responsible for freeing the native object.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public Attachment(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(Attachment attachment) {
    long ptr = attachment == null ? 0L : attachment.swigCPtr;
    return ptr;
  }

  /**
   * Hands the native object to the caller. The flag is cleared before delete, so delete zeroes the
   * pointer without freeing the memory. Throws if not owned, and returns 0 for null.
   */
  public static long swigRelease(Attachment attachment) {
    long nullPtr = 0L;
    long ptr = nullPtr;
    if (attachment != null) {
      if (!attachment.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = attachment.swigCPtr;
      attachment.swigCMemOwn = false;
      attachment.delete();
    }
    return ptr;
  }

  public Attachment(String id, String name) {
    this(AttachmentSWIGJNI.new_Attachment(id, name), true);
  }

  /**
   * Can be called repeatedly: once the pointer is 0 it does nothing, so finalize after an explicit
   * delete frees nothing twice.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        AttachmentSWIGJNI.delete_Attachment(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  @Override
  public void finalize() {
    this.delete();
  }

  public String getId() {
    return AttachmentSWIGJNI.Attachment_id_get(this.swigCPtr, this);
  }

  public String getName() {
    return AttachmentSWIGJNI.Attachment_name_get(this.swigCPtr, this);
  }
}
