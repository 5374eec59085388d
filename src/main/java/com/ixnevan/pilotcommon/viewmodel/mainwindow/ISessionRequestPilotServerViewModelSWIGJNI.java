/*
 * Declares the native calls for a session-request view model. Callers register for incoming
 * session requests and then request a session, either plainly or with a configuration string. They
 * can also cancel a request, report a tutorial session and set a configuration ID.
 */
package com.ixnevan.pilotcommon.viewmodel.mainwindow;

import com.ixnevan.pilotcommon.viewmodel.callbacks.IPilotSessionRequestServerSignalCallback;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.SessionRequestPilotServerViewModelNative;

public class ISessionRequestPilotServerViewModelSWIGJNI {
  public final static native void delete_SessionRequestPilotServerViewModelNative(long jarg1);
  /**
   * The request callback is handed over as its native handle, jarg2, together with the Java
   * object.
   */
  public final static native void SessionRequestPilotServerViewModelNative_RegisterOnSessionRequest(long jarg1, SessionRequestPilotServerViewModelNative jarg1_, long jarg2, IPilotSessionRequestServerSignalCallback jarg2_);
  public final static native void SessionRequestPilotServerViewModelNative_RequestSession(long jarg1, SessionRequestPilotServerViewModelNative jarg1_);
  /**
   * Same request as RequestSession, but it carries a configuration string to the native side.
   */
  public final static native void SessionRequestPilotServerViewModelNative_RequestSessionWithConfig(long jarg1, SessionRequestPilotServerViewModelNative jarg1_, String jarg2);
  public final static native void SessionRequestPilotServerViewModelNative_CancelSessionRequest(long jarg1, SessionRequestPilotServerViewModelNative jarg1_);
  public final static native void SessionRequestPilotServerViewModelNative_ReportTutorialSession(long jarg1, SessionRequestPilotServerViewModelNative jarg1_);
  /**
   * Sets the configuration ID as a separate call, apart from any configuration passed with a
   * session request.
   */
  public final static native void SessionRequestPilotServerViewModelNative_SetConfigurationId(long jarg1, SessionRequestPilotServerViewModelNative jarg1_, String jarg2);
}
