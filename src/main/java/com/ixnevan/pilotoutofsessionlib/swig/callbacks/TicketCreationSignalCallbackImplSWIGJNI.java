/*
 * Declares the native entry points for the ticket-creation callback implementation plus the static
 * method native code calls with a result. Loading the class runs swig_module_init in its static
 * block.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public class TicketCreationSignalCallbackImplSWIGJNI {
  public final static native long new_TicketCreationSignalCallbackImpl();
  public final static native void TicketCreationSignalCallbackImpl_PerformCallback(long jarg1, TicketCreationSignalCallbackImpl jarg1_, long jarg2, TicketCreationTicketDetails jarg2_);
  public final static native void TicketCreationSignalCallbackImpl_change_ownership(TicketCreationSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void TicketCreationSignalCallbackImpl_director_connect(TicketCreationSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long TicketCreationSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_TicketCreationSignalCallbackImpl(long jarg1);
  /**
   * Wraps the native address in TicketCreationTicketDetails with ownership false, so that wrapper
   * never frees the native details and the object is usable only while the native side keeps the
   * record alive.
   */
  public static void SwigDirector_TicketCreationSignalCallbackImpl_PerformCallback(TicketCreationSignalCallbackImpl self, long arg0) {
    self.PerformCallback(new TicketCreationTicketDetails(arg0, false));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
