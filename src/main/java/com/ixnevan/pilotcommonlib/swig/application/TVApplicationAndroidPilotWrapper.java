/*
 * Java handle for the native pilot application object. The no-argument constructor creates and
 * owns it. onCreate passes three signal callbacks, connection and login details and start-up flags
 * to native code. SetSessionType sends a PilotSessionType as its int value, and getNetworkControl
 * wraps a native network control object. delete frees an owned object once, with finalize as a
 * fallback.
 */
package com.ixnevan.pilotcommonlib.swig.application;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IPilotSessionDataSignalCallback;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;

public class TVApplicationAndroidPilotWrapper {
  private transient long swigCPtr;
  
  public transient boolean swigCMemOwn;
  
  public TVApplicationAndroidPilotWrapper(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  public static long getCPtr(TVApplicationAndroidPilotWrapper obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  /**
   * The flag is cleared before the native delete and the pointer zeroed after it, so a second
   * call, such as from finalize, does nothing.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        TVApplicationAndroidPilotWrapperSWIGJNI.delete_TVApplicationAndroidPilotWrapper(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    } 
  }
  
  public TVApplicationAndroidPilotWrapper() {
    this(TVApplicationAndroidPilotWrapperSWIGJNI.new_TVApplicationAndroidPilotWrapper(), true);
  }
  
  /**
   * Sends the enum's swigValue, for example ARCore as 1; a null sessionType throws
   * NullPointerException.
   */
  public void SetSessionType(PilotSessionType sessionType) {
    TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_SetSessionType(this.swigCPtr, this, sessionType.swigValue());
  }
  
  public INetworkControl getNetworkControl() {
    // A 0L result yields null; otherwise the returned wrapper is created as owner (true), so
    // deleting or finalizing it frees the native object.
    long cPtr = TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_getNetworkControl(this.swigCPtr, this);
    return (cPtr == 0L) ? null : new INetworkControl(cPtr, true);
  }
  
  public void onCreate(IPilotSessionDataSignalCallback sessionDataItemSignalCallback, IIntSignalCallback errorCodeCallback, MessageBoxSignalCallback messageBoxItemSignalCallback, String hostUrl, String accountToken, String authUserName, String authPassword, String name, String tag, String language, String installationId, String clientType, boolean isDebug, String resourceFile, int rolesHint, boolean requestArRole, boolean disableTeamviewerAr) {
    // Each callback goes as both its native pointer and its Java object, and a null callback goes
    // as pointer 0L via getCPtr.
    TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_onCreate(this.swigCPtr, this, IPilotSessionDataSignalCallback.getCPtr(sessionDataItemSignalCallback), sessionDataItemSignalCallback, IIntSignalCallback.getCPtr(errorCodeCallback), errorCodeCallback, MessageBoxSignalCallback.getCPtr(messageBoxItemSignalCallback), messageBoxItemSignalCallback, hostUrl, accountToken, authUserName, authPassword, name, tag, language, installationId, clientType, isDebug, resourceFile, rolesHint, requestArRole, disableTeamviewerAr);
  }
}
