/*
 * Wraps a native attachment record whose name, MIME type and id are read through native getters on
 * every call rather than cached. The three-string constructor creates and owns a new record. The
 * address and flag constructor adopts an existing one, as the upload callback dispatcher does with
 * ownership false. Release and delete follow the same single-free rule as the other wrappers.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public class Attachment {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Attachment(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public Attachment(String name, String mimeType, String id) {
    this(AttachmentSWIGJNI.new_Attachment(name, mimeType, id), true);
  }

  public static long getCPtr(Attachment obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Attachment obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException(
            "Cannot release ownership as memory is not owned");
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AttachmentSWIGJNI.delete_Attachment(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  /**
   * Each getter passes the current address, so after delete() these calls pass 0.
   */
  public String getId() {
    return AttachmentSWIGJNI.Attachment_id_get(swigCPtr, this);
  }

  public String getMimeType() {
    return AttachmentSWIGJNI.Attachment_mimeType_get(swigCPtr, this);
  }

  public String getName() {
    return AttachmentSWIGJNI.Attachment_name_get(swigCPtr, this);
  }

}
