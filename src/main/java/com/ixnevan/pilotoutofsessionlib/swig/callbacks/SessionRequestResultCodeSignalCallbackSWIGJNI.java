/*
 * Declares the native functions for the base session-result callback: invoking OnCallback with an
 * int code, converting its address to the base type's, and freeing it.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public class SessionRequestResultCodeSignalCallbackSWIGJNI {
  public final static native void SessionRequestResultCodeSignalCallback_OnCallback(long jarg1, SessionRequestResultCodeSignalCallback jarg1_, int jarg2);
  public final static native long SessionRequestResultCodeSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_SessionRequestResultCodeSignalCallback(long jarg1);
}
