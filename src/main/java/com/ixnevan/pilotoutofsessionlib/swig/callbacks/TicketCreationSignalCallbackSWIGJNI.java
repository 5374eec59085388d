/*
 * Declares the native functions for the base ticket-creation callback: invoking OnCallback with a
 * details address, upcasting its address, and freeing it.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public class TicketCreationSignalCallbackSWIGJNI {
  public final static native void TicketCreationSignalCallback_OnCallback(long jarg1, TicketCreationSignalCallback jarg1_, long jarg2, TicketCreationTicketDetails jarg2_);
  public final static native long TicketCreationSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_TicketCreationSignalCallback(long jarg1);
}
