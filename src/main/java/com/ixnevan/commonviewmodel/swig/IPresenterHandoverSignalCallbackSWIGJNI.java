/*
 * Declares the native upcast and delete of the IPresenterHandoverSignalCallback interface.
 */
package com.ixnevan.commonviewmodel.swig;

public class IPresenterHandoverSignalCallbackSWIGJNI {
  public final static native long IPresenterHandoverSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IPresenterHandoverSignalCallback(long jarg1);
}
