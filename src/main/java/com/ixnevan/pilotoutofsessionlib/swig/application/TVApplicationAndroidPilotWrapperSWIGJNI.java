/*
 * Declares the native entry points that TVApplicationAndroidPilotWrapper calls. Each one takes the
 * object's address as a long, and the per-instance ones also take the Java wrapper itself.
 */
package com.ixnevan.pilotoutofsessionlib.swig.application;

import com.ixnevan.commonviewmodel.swig.IVideoCodecDetectorNative;
import com.ixnevan.swigcallbacklib.IntSignalCallback;

public class TVApplicationAndroidPilotWrapperSWIGJNI {
  /**
   * Returns the address of a newly allocated native object, which the wrapper's no-argument
   * constructor then owns.
   */
  public final static native long new_TVApplicationAndroidPilotWrapper();
  public final static native void delete_TVApplicationAndroidPilotWrapper(long jarg1);
  public final static native void TVApplicationAndroidPilotWrapper_AcceptWakeUpCall(long jarg1, TVApplicationAndroidPilotWrapper jarg1_, long jarg2);
  public final static native void TVApplicationAndroidPilotWrapper_SetARSupported(long jarg1, TVApplicationAndroidPilotWrapper jarg1_, boolean jarg2);
  public final static native void TVApplicationAndroidPilotWrapper_SetFileTransferRootPath(long jarg1, TVApplicationAndroidPilotWrapper jarg1_, String jarg2);
  public final static native void TVApplicationAndroidPilotWrapper_SetMicInitiallyMuted(long jarg1, TVApplicationAndroidPilotWrapper jarg1_, boolean jarg2);
  public final static native void TVApplicationAndroidPilotWrapper_SetMicMutedPreSettingStatistic(long jarg1, TVApplicationAndroidPilotWrapper jarg1_, boolean jarg2);
  /**
   * The session type arrives as the int from swigValue(), not as the enum.
   */
  public final static native void TVApplicationAndroidPilotWrapper_SetSessionType(long jarg1, TVApplicationAndroidPilotWrapper jarg1_, int jarg2);
  public final static native void TVApplicationAndroidPilotWrapper_SetSimulcastIsAllowed(long jarg1, TVApplicationAndroidPilotWrapper jarg1_, boolean jarg2);
  public final static native long TVApplicationAndroidPilotWrapper_getNetworkControl(long jarg1, TVApplicationAndroidPilotWrapper jarg1_);
  /**
   * Object arguments come as address and object pairs (jarg2 with jarg2_, and so on), followed by
   * the strings and flags in the order of the wrapper's onCreate.
   */
  public final static native void TVApplicationAndroidPilotWrapper_onCreate(long jarg1, TVApplicationAndroidPilotWrapper jarg1_, long jarg2, IntSignalCallback jarg2_, long jarg3, IntSignalCallback jarg3_, long jarg4, MessageBoxSignalCallback jarg4_, long jarg5, IVideoCodecDetectorNative jarg5_, String jarg6, String jarg7, String jarg8, String jarg9, String jarg10, String jarg11, String jarg12, String jarg13, String jarg14, boolean jarg15, String jarg16, int jarg17, boolean jarg18);
}
