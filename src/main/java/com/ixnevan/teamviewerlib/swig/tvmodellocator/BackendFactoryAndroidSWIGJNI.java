/*
 * Declares static native methods, bound through JNI, that return backend components as long
 * handles, read one boolean flag, and pass a handle to native deletion.
 */
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

public class BackendFactoryAndroidSWIGJNI {

  public final static native long BackendFactoryAndroid_GetFrontendDispatcher();
  public final static native long BackendFactoryAndroid_GetLicensing();
  public final static native long BackendFactoryAndroid_GetPartnerlistClientConnector();
  /**
   * The two GetClientConnector overloads differ only in this long argument, which is passed
   * straight to native code.
   */
  public final static native long BackendFactoryAndroid_GetClientConnector__SWIG_0(long jarg1);
  public final static native long BackendFactoryAndroid_GetClientConnector__SWIG_1();
  public final static native long BackendFactoryAndroid_GetAccount();
  public final static native boolean BackendFactoryAndroid_UseSimpleBackendRoot();
  /**
   * Hands the given handle to the native delete routine.
   */
  public final static native void delete_BackendFactoryAndroid(long jarg1);
}
