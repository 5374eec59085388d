/*
 * Static JNI functions for a native connector and its two nested parameter types. The connector
 * hands out connection and easy-access parameter objects by address, and the getters read single
 * fields of a connection parameter. Each getter takes the address together with its Java proxy.
 */
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

/**
 * Native entry points of ClientConnectorAndroid and its nested parameter structs; every long is a native object
 * address. A licence feature vector comes as its bytes (o.kq2 reads them into a BitSet).
 */
public class ClientConnectorAndroidSWIGJNI {
  public final static native long ClientConnectorAndroid_GetConnectionParams(long jarg1, ClientConnectorAndroid jarg1_);
  public final static native long ClientConnectorAndroid_GetEasyAccessParams(long jarg1, ClientConnectorAndroid jarg1_);
  /**
   * Frees the native connector; its address must not be passed to any other function afterwards.
   */
  public final static native void delete_ClientConnectorAndroid(long jarg1);
  /**
   * EasyAccessParams and ConnectionParam can also be created empty from Java. Each such address is
   * released by its matching delete_ function.
   */
  public final static native long new_ClientConnectorAndroid_EasyAccessParams();
  public final static native void delete_ClientConnectorAndroid_EasyAccessParams(long jarg1);
  public final static native long new_ClientConnectorAndroid_ConnectionParam();
  public final static native void delete_ClientConnectorAndroid_ConnectionParam(long jarg1);
  /**
   * Returns the feature bits as a fresh Java byte array, so changing that array does not touch the
   * native parameter.
   */
  public final static native byte[] ClientConnectorAndroid_ConnectionParam_GetMyLicenseFeatureVector(long jarg1, ClientConnectorAndroid.ConnectionParam jarg1_);
  public final static native byte[] ClientConnectorAndroid_ConnectionParam_GetPartnerLicenseFeatureVector(long jarg1, ClientConnectorAndroid.ConnectionParam jarg1_);
  /**
   * Only getters are declared for these fields, with no setters, so Java code cannot change a
   * connection parameter's fields through this class.
   */
  public final static native int ClientConnectorAndroid_ConnectionParam_actionId_get(long jarg1, ClientConnectorAndroid.ConnectionParam jarg1_);
  public final static native short ClientConnectorAndroid_ConnectionParam_blockingReason_get(long jarg1, ClientConnectorAndroid.ConnectionParam jarg1_);
  public final static native int ClientConnectorAndroid_ConnectionParam_destClientId_get(long jarg1, ClientConnectorAndroid.ConnectionParam jarg1_);
  public final static native String ClientConnectorAndroid_ConnectionParam_errorMessage_get(long jarg1, ClientConnectorAndroid.ConnectionParam jarg1_);
  public final static native boolean ClientConnectorAndroid_ConnectionParam_sendStatistics_get(long jarg1, ClientConnectorAndroid.ConnectionParam jarg1_);
  public final static native int ClientConnectorAndroid_ConnectionParam_sessionId_get(long jarg1, ClientConnectorAndroid.ConnectionParam jarg1_);
  public final static native int ClientConnectorAndroid_ConnectionParam_timeoutSecs_get(long jarg1, ClientConnectorAndroid.ConnectionParam jarg1_);
  public final static native int ClientConnectorAndroid_ConnectionParam_usedLicense_get(long jarg1, ClientConnectorAndroid.ConnectionParam jarg1_);
  public final static native int ClientConnectorAndroid_ConnectionParam_usedLicenseFull_get(long jarg1, ClientConnectorAndroid.ConnectionParam jarg1_);
}
