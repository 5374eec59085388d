/*
 * Declares the native upcast and delete of the IListChangeSignalCallback interface.
 */
package com.ixnevan.commonviewmodel.swig;

public class IListChangeSignalCallbackSWIGJNI {
  public final static native long IListChangeSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IListChangeSignalCallback(long jarg1);
}
