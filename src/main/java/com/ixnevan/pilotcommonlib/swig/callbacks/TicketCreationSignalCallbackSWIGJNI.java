/*
 * JNI entry points for invoking, upcasting and freeing the native ticket-creation signal callback.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

public class TicketCreationSignalCallbackSWIGJNI {
  public static final native void TicketCreationSignalCallback_OnCallback(long cPtr, TicketCreationSignalCallback callback, long detailsPtr, TicketCreationTicketDetails details);

  public static final native long TicketCreationSignalCallback_SWIGUpcast(long cPtr);

  public static final native void delete_TicketCreationSignalCallback(long cPtr);
}
