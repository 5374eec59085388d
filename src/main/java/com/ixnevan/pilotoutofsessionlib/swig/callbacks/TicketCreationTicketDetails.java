/*
 * Wraps a native record of ticket-creation details and reads each field through a JNI getter that
 * takes the stored address and this object. The no-argument constructor allocates a new native
 * record and owns it, while the two-argument one adopts an existing address with the given
 * ownership; delete() frees only owned memory.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;


public class TicketCreationTicketDetails {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public TicketCreationTicketDetails(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TicketCreationTicketDetails obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native record to the caller: ownership is cleared before delete(), so the memory
   * stays allocated, the wrapper's address becomes 0 and the old address is returned; null yields
   * 0 and a non-owning wrapper throws.
   */
  @SuppressWarnings("deprecation")
  public static long swigRelease(TicketCreationTicketDetails obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    } else {
      return 0;
    }
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TicketCreationTicketDetailsSWIGJNI.delete_TicketCreationTicketDetails(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TicketCreationTicketDetails() {
    this(TicketCreationTicketDetailsSWIGJNI.new_TicketCreationTicketDetails(), true);
  }

  public String getMachineIdentifier() {
    return TicketCreationTicketDetailsSWIGJNI.TicketCreationTicketDetails_machineIdentifier_get(swigCPtr, this);
  }

  public String getMachinePictureURL() {
    return TicketCreationTicketDetailsSWIGJNI.TicketCreationTicketDetails_machinePictureURL_get(swigCPtr, this);
  }

  /**
   * Turns the native int into an enum with swigToEnum, so an unrecognised code returns null.
   */
  public TicketDetailsRequestResultCode getResultCode() {
    return TicketDetailsRequestResultCode.swigToEnum(TicketCreationTicketDetailsSWIGJNI.TicketCreationTicketDetails_resultCode_get(swigCPtr, this));
  }

  public String getServiceDeskTargetEmail() {
    return TicketCreationTicketDetailsSWIGJNI.TicketCreationTicketDetails_serviceDeskTargetEmail_get(swigCPtr, this);
  }

  public long getWebAPIGroupID() {
    return TicketCreationTicketDetailsSWIGJNI.TicketCreationTicketDetails_webAPIGroupID_get(swigCPtr, this);
  }

  public String getWebAPIScriptToken() {
    return TicketCreationTicketDetailsSWIGJNI.TicketCreationTicketDetails_webAPIScriptToken_get(swigCPtr, this);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

}
