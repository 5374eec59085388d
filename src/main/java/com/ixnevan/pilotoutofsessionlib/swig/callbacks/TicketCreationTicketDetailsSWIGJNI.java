/*
 * Declares the native functions behind TicketCreationTicketDetails: allocating and freeing a
 * record and reading its fields by address. Every getter also takes the Java wrapper, and the
 * result code comes back as a plain int for TicketDetailsRequestResultCode.swigToEnum to convert.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public class TicketCreationTicketDetailsSWIGJNI {
  public final static native long new_TicketCreationTicketDetails();
  public final static native String TicketCreationTicketDetails_machineIdentifier_get(long jarg1, TicketCreationTicketDetails jarg1_);
  public final static native String TicketCreationTicketDetails_machinePictureURL_get(long jarg1, TicketCreationTicketDetails jarg1_);
  public final static native int TicketCreationTicketDetails_resultCode_get(long jarg1, TicketCreationTicketDetails jarg1_);
  public final static native String TicketCreationTicketDetails_serviceDeskTargetEmail_get(long jarg1, TicketCreationTicketDetails jarg1_);
  public final static native long TicketCreationTicketDetails_webAPIGroupID_get(long jarg1, TicketCreationTicketDetails jarg1_);
  public final static native String TicketCreationTicketDetails_webAPIScriptToken_get(long jarg1, TicketCreationTicketDetails jarg1_);
  public final static native void delete_TicketCreationTicketDetails(long jarg1);
}
