/*
 * Declares the native entry points for TVApplicationAndroidPilotWrapper: creating and freeing a
 * native instance, reading its network control as a raw long pointer, starting it through
 * onCreate, and setting a session type as an int.
 */
package com.ixnevan.pilotcommon.application;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IPilotSessionDataSignalCallback;

import com.ixnevan.pilotcommonlib.swig.application.TVApplicationAndroidPilotWrapper;

public class TVApplicationAndroidPilotWrapperSWIGJNI {
  public final static native long new_TVApplicationAndroidPilotWrapper();
  public final static native void delete_TVApplicationAndroidPilotWrapper(long jarg1);
  /**
   * Each method after the delete takes the native instance pointer as a long plus its Java
   * wrapper, and onCreate passes both callbacks in the same pointer-plus-object way.
   */
  public final static native long TVApplicationAndroidPilotWrapper_getNetworkControl(long jarg1, TVApplicationAndroidPilotWrapper jarg1_);
  public final static native void TVApplicationAndroidPilotWrapper_onCreate(long jarg1, TVApplicationAndroidPilotWrapper jarg1_, long jarg2, IPilotSessionDataSignalCallback jarg2_, long jarg3, IIntSignalCallback jarg3_, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9, String jarg10, String jarg11, String jarg12, boolean jarg13, String jarg14, int jarg15, boolean jarg16, boolean jarg17);
  public final static native void TVApplicationAndroidPilotWrapper_SetSessionType(long jarg1, TVApplicationAndroidPilotWrapper jarg1_, int jarg2);
}
