/*
 * Java handle on a native record with four string fields, caption, message, title and url, each
 * read through a JNI getter. The four-argument constructor creates the record natively and owns
 * it. The (pointer, owner) constructor wraps an existing record, and delete frees it only when
 * owned. Unlike the callback classes, it has no superclass to release.
 */
package com.ixnevan.commonviewmodel.swig;

public class EnforceTFAMasterMessageData {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native record; swigRelease clears it to hand the pointer off
   * without freeing.
   */
  protected transient boolean swigCMemOwn;

  public EnforceTFAMasterMessageData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EnforceTFAMasterMessageData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(EnforceTFAMasterMessageData obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  /**
   * Zeroing swigCPtr afterwards makes repeat calls, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IEnforceTFAMasterMessageCallbackSWIGJNI.delete_EnforceTFAMasterMessageData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  /**
   * The getters pass both the pointer and this, each reading one field of the native record.
   */
  public String getCaption() {
    return IEnforceTFAMasterMessageCallbackSWIGJNI.EnforceTFAMasterMessageData_caption_get(swigCPtr, this);
  }

  public String getMessage() {
    return IEnforceTFAMasterMessageCallbackSWIGJNI.EnforceTFAMasterMessageData_message_get(swigCPtr, this);
  }

  public String getTitle() {
    return IEnforceTFAMasterMessageCallbackSWIGJNI.EnforceTFAMasterMessageData_title_get(swigCPtr, this);
  }

  public String getUrl() {
    return IEnforceTFAMasterMessageCallbackSWIGJNI.EnforceTFAMasterMessageData_url_get(swigCPtr, this);
  }

  public EnforceTFAMasterMessageData(String caption, String message, String title, String url) {
    // The record is built natively from the four strings, and true marks this object as its owner.
    this(IEnforceTFAMasterMessageCallbackSWIGJNI.new_EnforceTFAMasterMessageData(caption, message, title, url), true);
  }

}
