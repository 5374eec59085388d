/*
 * Holds the address of a native application object and forwards each Java call to a static native
 * method in TVApplicationAndroidPilotWrapperSWIGJNI, passing the address along with this wrapper.
 * The address and an ownership flag are the only state. delete() frees the native object at most
 * once, and only when this wrapper owns it, then zeroes the address so later calls pass 0. The
 * no-argument constructor allocates a new native object and takes ownership, while the
 * two-argument one adopts an existing address. onCreate hands over callbacks, strings and
 * settings, and getNetworkControl returns a new owning wrapper for the network-control address.
 */
package com.ixnevan.pilotoutofsessionlib.swig.application;

import com.ixnevan.commonviewmodel.swig.IVideoCodecDetectorNative;
import com.ixnevan.swigcallbacklib.IntSignalCallback;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;

public class TVApplicationAndroidPilotWrapper {
  /**
   * Address of the native object; 0 means there is none or it was already deleted, and every
   * forwarding method passes it unchanged.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native object; delete clears it before freeing, so the
   * native delete runs at most once.
   */
  protected transient boolean swigCMemOwn;

  public TVApplicationAndroidPilotWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public TVApplicationAndroidPilotWrapper() {
    this(TVApplicationAndroidPilotWrapperSWIGJNI.new_TVApplicationAndroidPilotWrapper(), true);
  }

  /**
   * Returns 0 for a null wrapper, so callers can pass an absent object to native code without a
   * null check.
   */
  public static long getCPtr(TVApplicationAndroidPilotWrapper obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership first so that delete() only zeroes the address without freeing, then returns
   * the saved address for the caller to manage. It throws if this wrapper never owned the object
   * and returns 0 for null.
   */
  public static long swigRelease(TVApplicationAndroidPilotWrapper obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException(
            "Cannot release ownership as memory is not owned");
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  /**
   * Synchronized so that concurrent calls cannot both free the same address; the address is zeroed
   * even when the object was not owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TVApplicationAndroidPilotWrapperSWIGJNI.delete_TVApplicationAndroidPilotWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Lets garbage collection free an owned native object that was never deleted explicitly; after
   * an earlier delete() this does nothing.
   */
  public void finalize() {
    delete();
  }

  public void AcceptWakeUpCall(long aType) {
    TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_AcceptWakeUpCall(swigCPtr, this, aType);
  }

  public void SetARSupported(boolean isTaskPipEnabled) {
    TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_SetARSupported(swigCPtr, this, isTaskPipEnabled);
  }

  public void SetFileTransferRootPath(String path) {
    TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_SetFileTransferRootPath(swigCPtr, this, path);
  }

  public void SetMicInitiallyMuted(boolean isMicMuted) {
    TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_SetMicInitiallyMuted(swigCPtr, this, isMicMuted);
  }

  public void SetMicMutedPreSettingStatistic(boolean isMicMutedPreSettingStatistic) {
    TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_SetMicMutedPreSettingStatistic(swigCPtr, this, isMicMutedPreSettingStatistic);
  }

  /**
   * Passes the enum's integer value, so a null sessionType throws NullPointerException here before
   * any native call.
   */
  public void SetSessionType(PilotSessionType sessionType) {
    TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_SetSessionType(swigCPtr, this, sessionType.swigValue());
  }

  public void SetSimulcastIsAllowed(boolean simulcastIsAllowed) {
    TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_SetSimulcastIsAllowed(swigCPtr, this, simulcastIsAllowed);
  }

  /**
   * An address of 0 maps to null. Otherwise the new INetworkControl owns the object, so deleting
   * or finalizing it frees that native object.
   */
  public INetworkControl getNetworkControl() {
    long cPtr = TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_getNetworkControl(swigCPtr, this);
    return (cPtr == 0) ? null : new INetworkControl(cPtr, true);
  }

  /**
   * Each callback and the detector go over twice, as the native address from getCPtr (0 when null)
   * and as the Java object. The strings, flags and aConnectionMode then follow in their declared
   * order.
   */
  public void onCreate(IntSignalCallback aSessionConnecting, IntSignalCallback aSessionConnectingProgress, MessageBoxSignalCallback aShowMessageBoxCallback, IVideoCodecDetectorNative aVideoCodecDetector, String aClientLanguage, String aServerURL, String aClientID, String aOpenID , String aResourceID , String apiToken , String aPublicLicenseKey , String anALGPath , String aConfigPath , boolean avR, String aClientApplication, int aConnectionMode, boolean aAllowConnectionFromLink) {
    TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_onCreate(swigCPtr, this, IntSignalCallback.getCPtr(aSessionConnecting), aSessionConnecting, IntSignalCallback.getCPtr(aSessionConnectingProgress), aSessionConnectingProgress, MessageBoxSignalCallback.getCPtr(aShowMessageBoxCallback), aShowMessageBoxCallback, IVideoCodecDetectorNative.getCPtr(aVideoCodecDetector), aVideoCodecDetector, aClientLanguage, aServerURL, aClientID, aOpenID, aResourceID, apiToken, aPublicLicenseKey, anALGPath, aConfigPath, avR, aClientApplication, aConnectionMode, aAllowConnectionFromLink);
  }

}
