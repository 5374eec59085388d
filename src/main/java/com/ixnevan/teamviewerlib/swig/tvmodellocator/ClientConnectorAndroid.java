/*
 * Wraps native connector objects in Java classes. Each one holds a native pointer and an ownership
 * flag. Getters pass that pointer to the static methods of ClientConnectorAndroidSWIGJNI. Native
 * memory is freed either by an explicit delete() or, failing that, by finalize().
 */
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

import java.util.BitSet;

import o.kq2;

public class ClientConnectorAndroid {
  /**
   * Address of the native object; zero means there is none or it has already been released.
   */
  private transient long swigCPtr;
  /**
   * When true, this wrapper is responsible for freeing the native object in delete().
   */
  private transient boolean swigCMemOwn;

  public ClientConnectorAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, so native code receives a null pointer instead of a Java exception being
   * thrown here.
   */
  public static long getCPtr(ClientConnectorAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Each call builds a fresh wrapper that owns its native result, so the caller should delete() it
   * or leave it to finalization.
   */
  public ConnectionParam GetConnectionParams() {
    return new ConnectionParam(ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_GetConnectionParams(swigCPtr, this), true);
  }

  public EasyAccessParams GetEasyAccessParams() {
    return new EasyAccessParams(ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_GetEasyAccessParams(swigCPtr, this), true);
  }

  /**
   * Synchronized so an explicit delete racing with finalize frees the native object at most once.
   * The pointer is zeroed even when not owned, so later calls pass 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ClientConnectorAndroidSWIGJNI.delete_ClientConnectorAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    // Runs only if garbage collection reaches this object; an earlier delete() makes this a no-op.
    delete();
  }

  /**
   * Clearing ownership before native code takes over the object stops delete() from freeing it a
   * second time.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public static class EasyAccessParams {
    private transient long swigCPtr;
    /**
     * Public, so other code can change ownership directly without a setter.
     */
    public transient boolean swigCMemOwn;

    public EasyAccessParams(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(EasyAccessParams obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          ClientConnectorAndroidSWIGJNI.delete_ClientConnectorAndroid_EasyAccessParams(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void finalize() {
      delete();
    }

    public EasyAccessParams() {
      // Allocates a new native object, and this wrapper owns it.
      this(ClientConnectorAndroidSWIGJNI.new_ClientConnectorAndroid_EasyAccessParams(), true);
    }

  }

  public static class ConnectionParam {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public ConnectionParam(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(ConnectionParam obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    public BitSet GetMyLicenseFeatureVector() {
      // The raw native result is passed to kq2.a, which returns the BitSet.
      return kq2.a(ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_ConnectionParam_GetMyLicenseFeatureVector(swigCPtr, this));
    }

    public BitSet GetPartnerLicenseFeatureVector() {
      return kq2.a(ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_ConnectionParam_GetPartnerLicenseFeatureVector(swigCPtr, this));
    }

    /**
     * Same release pattern as the outer class: clear ownership, free, then zero the pointer.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          ClientConnectorAndroidSWIGJNI.delete_ClientConnectorAndroid_ConnectionParam(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void finalize() {
      delete();
    }

    /**
     * Each getter reads the native field on every call; nothing is cached on the Java side.
     */
    public int getActionId() {
      return ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_ConnectionParam_actionId_get(swigCPtr, this);
    }

    public short getBlockingReason() {
      return ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_ConnectionParam_blockingReason_get(swigCPtr, this);
    }

    public int getDestClientId() {
      return ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_ConnectionParam_destClientId_get(swigCPtr, this);
    }

    public String getErrorMessage() {
      return ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_ConnectionParam_errorMessage_get(swigCPtr, this);
    }

    public boolean getSendStatistics() {
      return ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_ConnectionParam_sendStatistics_get(swigCPtr, this);
    }

    public int getSessionId() {
      return ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_ConnectionParam_sessionId_get(swigCPtr, this);
    }

    public int getTimeoutSecs() {
      return ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_ConnectionParam_timeoutSecs_get(swigCPtr, this);
    }

    public int getUsedLicense() {
      return ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_ConnectionParam_usedLicense_get(swigCPtr, this);
    }

    public int getUsedLicenseFull() {
      return ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_ConnectionParam_usedLicenseFull_get(swigCPtr, this);
    }

    public ConnectionParam() {
      // Creates an empty native object that this wrapper owns and frees on delete().
      this(ClientConnectorAndroidSWIGJNI.new_ClientConnectorAndroid_ConnectionParam(), true);
    }

  }

}
