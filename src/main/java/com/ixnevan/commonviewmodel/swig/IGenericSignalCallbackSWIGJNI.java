/*
 * Declares the native upcast and delete of the IGenericSignalCallback interface.
 */
package com.ixnevan.commonviewmodel.swig;

public class IGenericSignalCallbackSWIGJNI {
  public final static native long IGenericSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IGenericSignalCallback(long jarg1);
}
