/*
 * Wraps a native ticket-details record behind a JNI handle: swigCPtr addresses the native object,
 * and swigCMemOwn says whether this wrapper must free it. Each getter passes the handle and the
 * wrapper itself to a static native method in TicketCreationTicketDetailsSWIGJNI. The result code
 * arrives as an int and is mapped through TicketDetailsRequestResultCode.swigToEnum. delete,
 * finalize and swigRelease all work on the same two fields. After delete or swigRelease the handle
 * is 0, and any later getter passes 0 to native code.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

public class TicketCreationTicketDetails {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public TicketCreationTicketDetails(long swigCPtr, boolean swigCMemOwn) {
    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
  }

  /**
   * Returns 0 for a null wrapper, so a null reference reaches native code as a null handle.
   */
  public static long getCPtr(TicketCreationTicketDetails ticketCreationTicketDetails) {
    if (ticketCreationTicketDetails == null) {
      return 0;
    }
    return ticketCreationTicketDetails.swigCPtr;
  }

  /**
   * Hands native ownership to the caller: the handle is returned and this wrapper's handle is
   * zeroed. Because swigCMemOwn is cleared before delete runs, delete does not free the native
   * object. A null wrapper yields 0, and a wrapper that does not own its memory throws.
   */
  public static long swigRelease(TicketCreationTicketDetails ticketCreationTicketDetails) {
    long cPtr;
    if (ticketCreationTicketDetails != null) {
      if (ticketCreationTicketDetails.swigCMemOwn) {
        cPtr = ticketCreationTicketDetails.swigCPtr;
        ticketCreationTicketDetails.swigCMemOwn = false;
        ticketCreationTicketDetails.delete();
      } else {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
    } else {
      cPtr = 0;
    }
    return cPtr;
  }

  /**
   * Synchronized, and it zeroes the handle, so an explicit call and the finalizer never both pass
   * the same pointer to the native delete; any repeat call finds 0 and does nothing.
   */
  public synchronized void delete() {
    long cPtr = this.swigCPtr;
    if (cPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        TicketCreationTicketDetailsSWIGJNI.delete_TicketCreationTicketDetails(cPtr);
      }
      this.swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getMachineIdentifier() {
    return TicketCreationTicketDetailsSWIGJNI.TicketCreationTicketDetails_machineIdentifier_get(this.swigCPtr, this);
  }

  public String getMachinePictureURL() {
    return TicketCreationTicketDetailsSWIGJNI.TicketCreationTicketDetails_machinePictureURL_get(this.swigCPtr, this);
  }

  public TicketDetailsRequestResultCode getResultCode() {
    // swigToEnum throws IllegalArgumentException if the native side returns an int with no
    // matching constant.
    return TicketDetailsRequestResultCode.swigToEnum(TicketCreationTicketDetailsSWIGJNI.TicketCreationTicketDetails_resultCode_get(this.swigCPtr, this));
  }

  public String getServiceDeskTargetEmail() {
    return TicketCreationTicketDetailsSWIGJNI.TicketCreationTicketDetails_serviceDeskTargetEmail_get(this.swigCPtr, this);
  }

  public long getWebAPIGroupID() {
    return TicketCreationTicketDetailsSWIGJNI.TicketCreationTicketDetails_webAPIGroupID_get(this.swigCPtr, this);
  }

  public String getWebAPIScriptToken() {
    return TicketCreationTicketDetailsSWIGJNI.TicketCreationTicketDetails_webAPIScriptToken_get(this.swigCPtr, this);
  }

  public TicketCreationTicketDetails() {
    // Creates a fresh native object and owns it, so delete or finalize frees it.
    this(TicketCreationTicketDetailsSWIGJNI.new_TicketCreationTicketDetails(), true);
  }
}
