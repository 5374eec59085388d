/*
 * Declares the native upcast and delete of the IErrorMessageCallback interface.
 */
package com.ixnevan.commonviewmodel.swig;

public class IErrorMessageCallbackSWIGJNI {
  public final static native long IErrorMessageCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IErrorMessageCallback(long jarg1);
}
