/*
 * Declares the static native entry points behind TicketCreationTicketDetails: one getter per
 * field, each taking the raw handle plus the Java wrapper, and a create/delete pair. The JVM
 * throws UnsatisfiedLinkError if a method is called before its native implementation is loaded.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

public class TicketCreationTicketDetailsSWIGJNI {
  public static final native String TicketCreationTicketDetails_machineIdentifier_get(long cPtr, TicketCreationTicketDetails ticketCreationTicketDetails);

  public static final native String TicketCreationTicketDetails_machinePictureURL_get(long cPtr, TicketCreationTicketDetails ticketCreationTicketDetails);

  /**
   * Returns the raw int code; the wrapper converts it with
   * TicketDetailsRequestResultCode.swigToEnum.
   */
  public static final native int TicketCreationTicketDetails_resultCode_get(long cPtr, TicketCreationTicketDetails ticketCreationTicketDetails);

  public static final native String TicketCreationTicketDetails_serviceDeskTargetEmail_get(long cPtr, TicketCreationTicketDetails ticketCreationTicketDetails);

  public static final native long TicketCreationTicketDetails_webAPIGroupID_get(long cPtr, TicketCreationTicketDetails ticketCreationTicketDetails);

  public static final native String TicketCreationTicketDetails_webAPIScriptToken_get(long cPtr, TicketCreationTicketDetails ticketCreationTicketDetails);

  /**
   * Frees the native object at cPtr; the wrapper calls it only while it still owns the handle.
   */
  public static final native void delete_TicketCreationTicketDetails(long cPtr);

  /**
   * Returns the handle of a new native object, which the no-arg wrapper constructor takes with
   * ownership.
   */
  public static final native long new_TicketCreationTicketDetails();
}
