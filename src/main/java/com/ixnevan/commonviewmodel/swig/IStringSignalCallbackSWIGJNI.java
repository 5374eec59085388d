/*
 * Native upcast, delete and OnCallback of the IStringSignalCallback interface; OnCallback passes
 * one string along with the address.
 */
package com.ixnevan.commonviewmodel.swig;

public class IStringSignalCallbackSWIGJNI {
  public final static native long IStringSignalCallback_SWIGUpcast(long jarg1);
  public final static native void IStringSignalCallback_OnCallback(long jarg1, IStringSignalCallback jarg1_, String jarg2);
  public final static native void delete_IStringSignalCallback(long jarg1);
}
