/*
 * Declares the native upcast and delete of the IRemoteAccessEndpointActivationSignalCallback
 * interface.
 */
package com.ixnevan.commonviewmodel.swig;

public class IRemoteAccessEndpointActivationSignalCallbackSWIGJNI {
  public final static native long IRemoteAccessEndpointActivationSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IRemoteAccessEndpointActivationSignalCallback(long jarg1);
}
