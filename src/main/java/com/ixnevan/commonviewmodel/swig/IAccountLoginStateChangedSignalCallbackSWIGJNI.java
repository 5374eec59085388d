/*
 * Declares the native upcast and delete of the IAccountLoginStateChangedSignalCallback interface.
 */
package com.ixnevan.commonviewmodel.swig;

public class IAccountLoginStateChangedSignalCallbackSWIGJNI {
  public final static native long IAccountLoginStateChangedSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IAccountLoginStateChangedSignalCallback(long jarg1);
}
