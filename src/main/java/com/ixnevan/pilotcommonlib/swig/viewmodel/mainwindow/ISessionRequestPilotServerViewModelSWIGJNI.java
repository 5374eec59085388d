/*
 * Static native entry points for SessionRequestPilotServerViewModelNative: delete, a session
 * request with or without a configuration string, cancellation, callback registration, a tutorial
 * report and setting a configuration ID. Every entry takes the native address first, and all but
 * the delete also take the wrapper.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks.IPilotSessionRequestServerSignalCallback;

public class ISessionRequestPilotServerViewModelSWIGJNI {
  public final static native void delete_SessionRequestPilotServerViewModelNative(long jarg1);
  public final static native void SessionRequestPilotServerViewModelNative_RequestSession(long jarg1, SessionRequestPilotServerViewModelNative jarg1_);
  public final static native void SessionRequestPilotServerViewModelNative_RequestSessionWithConfig(long jarg1, SessionRequestPilotServerViewModelNative jarg1_, String jarg2);
  public final static native void SessionRequestPilotServerViewModelNative_CancelSessionRequest(long jarg1, SessionRequestPilotServerViewModelNative jarg1_);
  /**
   * The callback goes down both as its native address and as the Java object.
   */
  public final static native void SessionRequestPilotServerViewModelNative_RegisterOnSessionRequest(long jarg1, SessionRequestPilotServerViewModelNative jarg1_, long jarg2, IPilotSessionRequestServerSignalCallback jarg2_);
  public final static native void SessionRequestPilotServerViewModelNative_ReportTutorialSession(long jarg1, SessionRequestPilotServerViewModelNative jarg1_);
  public final static native void SessionRequestPilotServerViewModelNative_SetConfigurationId(long jarg1, SessionRequestPilotServerViewModelNative jarg1_, String jarg2);
}
