/*
 * Declares only the native delete of ISingleErrorResultCallback, which frees it by address.
 */
package com.ixnevan.commonviewmodel.swig;

public class ISingleErrorResultCallbackSWIGJNI {
  public final static native void delete_ISingleErrorResultCallback(long jarg1);
}
