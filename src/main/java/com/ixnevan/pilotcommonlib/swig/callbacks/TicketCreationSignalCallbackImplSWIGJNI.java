/*
 * JNI bindings for the ticket-creation director class. Native code enters through the static
 * SwigDirector method, and the static initializer sets up the module when the class loads.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

public class TicketCreationSignalCallbackImplSWIGJNI {
  public static final native void TicketCreationSignalCallbackImpl_PerformCallback(long cPtr, TicketCreationSignalCallbackImpl impl, long detailsPtr, TicketCreationTicketDetails details);

  public static final native long TicketCreationSignalCallbackImpl_SWIGUpcast(long cPtr);

  public static final native void TicketCreationSignalCallbackImpl_change_ownership(TicketCreationSignalCallbackImpl impl, long cPtr, boolean takeOwnership);

  public static final native void TicketCreationSignalCallbackImpl_director_connect(TicketCreationSignalCallbackImpl impl, long cPtr, boolean ownsMemory, boolean weakReference);

  public static final native void delete_TicketCreationSignalCallbackImpl(long cPtr);

  public static final native long new_TicketCreationSignalCallbackImpl();

  private static final native void swig_module_init();

  public static void SwigDirector_TicketCreationSignalCallbackImpl_PerformCallback(TicketCreationSignalCallbackImpl ticketCreationSignalCallbackImpl, long detailsPtr) {
    // The details are wrapped as non-owning (false), so the wrapper's delete or finalize never
    // frees the native details.
    ticketCreationSignalCallbackImpl.PerformCallback(new TicketCreationTicketDetails(detailsPtr, false));
  }

  static {
    // Runs once at class initialization, before any native method here is used.
    TicketCreationSignalCallbackImplSWIGJNI.swig_module_init();
  }
}
