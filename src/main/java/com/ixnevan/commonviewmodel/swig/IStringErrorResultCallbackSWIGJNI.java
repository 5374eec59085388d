/*
 * Declares only the native delete of IStringErrorResultCallback, which frees it by address.
 */
package com.ixnevan.commonviewmodel.swig;

public class IStringErrorResultCallbackSWIGJNI {
  public final static native void delete_IStringErrorResultCallback(long jarg1);
}
