/*
 * Declares only the native delete of ISimpleResultCallback, which frees it by address.
 */
package com.ixnevan.commonviewmodel.swig;

public class ISimpleResultCallbackSWIGJNI {
  public final static native void delete_ISimpleResultCallback(long jarg1);
}
