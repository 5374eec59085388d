/*
 * Native upcast, delete and onCallback of the IConsoleLauncherHelperSignalCallback interface;
 * onCallback takes the address, the wrapper and one string.
 */
package com.ixnevan.commonviewmodel.swig;

public class IConsoleLauncherHelperSignalCallbackSWIGJNI {
  public final static native long IConsoleLauncherHelperSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IConsoleLauncherHelperSignalCallback(long jarg1);
  public final static native void IConsoleLauncherHelperSignalCallback_onCallback(long jarg1, IConsoleLauncherHelperSignalCallback jarg1_, String jarg2);
}
