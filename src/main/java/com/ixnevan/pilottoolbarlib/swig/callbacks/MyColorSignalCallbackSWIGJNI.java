/*
 * Used by MyColorSignalCallback: its constructor upcasts the raw address and its delete frees it.
 */
package com.ixnevan.pilottoolbarlib.swig.callbacks;

public class MyColorSignalCallbackSWIGJNI {
  public final static native long MyColorSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_MyColorSignalCallback(long jarg1);
}
