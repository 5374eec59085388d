/*
 * Declares the native calls for the abstract PointerStartSignalCallback: deleting it, invoking
 * OnCallback with a raw argument pointer, and upcasting its pointer to the base type.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class PointerStartSignalCallbackSWIGJNI {
  public final static native void delete_PointerStartSignalCallback(long jarg1);
  public final static native void PointerStartSignalCallback_OnCallback(long jarg1, PointerStartSignalCallback jarg1_, long jarg2, PointerStartData arg);
  public final static native long PointerStartSignalCallback_SWIGUpcast(long jarg1);
}
