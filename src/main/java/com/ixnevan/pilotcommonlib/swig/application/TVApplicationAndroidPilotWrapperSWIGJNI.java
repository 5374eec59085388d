/*
 * Native entry points behind TVApplicationAndroidPilotWrapper. Every call after construction takes
 * the native pointer plus the Java wrapper, and onCreate also takes each callback as a pointer and
 * object pair, in the order the wrapper sends them.
 */
package com.ixnevan.pilotcommonlib.swig.application;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IPilotSessionDataSignalCallback;

public class TVApplicationAndroidPilotWrapperSWIGJNI {
  /**
   * Returns the address of a new native object, which the wrapper owns.
   */
  public static final native long new_TVApplicationAndroidPilotWrapper();
  
  public static final native void delete_TVApplicationAndroidPilotWrapper(long cPtr);
  
  public static final native void TVApplicationAndroidPilotWrapper_SetSessionType(long cPtr, TVApplicationAndroidPilotWrapper self, int sessionType);
  
  /**
   * Returns 0L when there is no network control; the wrapper turns that into null.
   */
  public static final native long TVApplicationAndroidPilotWrapper_getNetworkControl(long cPtr, TVApplicationAndroidPilotWrapper self);
  
  public static final native void TVApplicationAndroidPilotWrapper_onCreate(long cPtr, TVApplicationAndroidPilotWrapper self, long sessionDataCallbackPtr, IPilotSessionDataSignalCallback sessionDataItemSignalCallback, long errorCodeCallbackPtr, IIntSignalCallback errorCodeCallback, long messageBoxCallbackPtr, MessageBoxSignalCallback messageBoxItemSignalCallback, String hostUrl, String accountToken, String authUserName, String authPassword, String name, String tag, String language, String installationId, String clientType, boolean isDebug, String resourceFile, int rolesHint, boolean requestArRole, boolean disableTeamviewerAr);
}
