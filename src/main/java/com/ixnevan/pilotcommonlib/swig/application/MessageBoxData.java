/*
 * Java handle for a native message box record: caption, info text, four button labels, an id, an
 * id type and a modal flag. The public nine-argument constructor has native code build the record
 * and owns it; the two-argument constructor wraps an existing pointer, and cMemoryOwn decides
 * whether delete frees it. Every getter reads its field through MessageBoxDataSWIGJNI using the
 * stored pointer, so after delete they pass 0L to native code.
 */
package com.ixnevan.pilotcommonlib.swig.application;

public class MessageBoxData {
  /**
   * Address of the native record; 0L once deleted.
   */
  private transient long swigCPtr;

  /**
   * True while this wrapper is responsible for freeing the native record.
   */
  public transient boolean swigCMemOwn;

  public MessageBoxData(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  /**
   * Returns 0L for null, so a null MessageBoxData reaches native methods as a null pointer.
   */
  public static long getCPtr(MessageBoxData obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  /**
   * Frees the native record at most once: the flag is cleared before the native delete and the
   * pointer zeroed after it, so repeat calls, including the one from finalize, do nothing. A
   * non-owning wrapper only forgets its pointer.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        MessageBoxDataSWIGJNI.delete_MessageBoxData(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  /**
   * Builds a new native record from these values and takes ownership of it (cMemoryOwn true).
   */
  public MessageBoxData(int id, int idType, String carptionText, String infoText, String defaultButtonText, String altButtonText, String otherButtonText, String miscButtonText, boolean isModal) {
    this(MessageBoxDataSWIGJNI.new_MessageBoxData(id, idType, carptionText, infoText, defaultButtonText, altButtonText, otherButtonText, miscButtonText, isModal), true);
  }

  /**
   * Fallback for wrappers never deleted explicitly: an owned record is freed when the collector
   * finalizes this object.
   */
  @Override
  public void finalize() {
    delete();
  }

  public int getId() {
    return MessageBoxDataSWIGJNI.MessageBoxData_id_get(this.swigCPtr, this);
  }

  public int getIdType() {
    return MessageBoxDataSWIGJNI.MessageBoxData_idType_get(this.swigCPtr, this);
  }

  public String getCaptionText() {
    return MessageBoxDataSWIGJNI.MessageBoxData_captionText_get(this.swigCPtr, this);
  }

  public String getInfoText() {
    return MessageBoxDataSWIGJNI.MessageBoxData_infoText_get(this.swigCPtr, this);
  }

  public String getDefaultButtonText() {
    return MessageBoxDataSWIGJNI.MessageBoxData_defaultButtonText_get(this.swigCPtr, this);
  }

  public String getAlternateButtonText() {
    return MessageBoxDataSWIGJNI.MessageBoxData_alternateButtonText_get(this.swigCPtr, this);
  }

  public String getOtherButtonText() {
    return MessageBoxDataSWIGJNI.MessageBoxData_otherButtonText_get(this.swigCPtr, this);
  }

  public String getMiscButtonText() {
    return MessageBoxDataSWIGJNI.MessageBoxData_miscButtonText_get(this.swigCPtr, this);
  }

  public boolean getIsModal() {
    return MessageBoxDataSWIGJNI.MessageBoxData_isModal_get(this.swigCPtr, this);
  }
}
