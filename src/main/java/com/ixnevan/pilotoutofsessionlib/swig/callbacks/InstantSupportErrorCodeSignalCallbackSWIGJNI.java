/*
 * Native entry points for InstantSupportErrorCodeSignalCallback: deleting its object, invoking
 * OnCallback natively with the code as an int, and converting its address to the base-class
 * address.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public class InstantSupportErrorCodeSignalCallbackSWIGJNI {
  public final static native void delete_InstantSupportErrorCodeSignalCallback(long jarg1);
  public final static native void InstantSupportErrorCodeSignalCallback_OnCallback(long jarg1, InstantSupportErrorCodeSignalCallback jarg1_, int jarg2);
  public final static native long InstantSupportErrorCodeSignalCallback_SWIGUpcast(long jarg1);
}
