/*
 * Declares the JNI entry points for session requests through the pilot server. Each takes the
 * pointer held in a SessionRequestPilotServerViewModelNative. They report views, query whether a
 * request is pending, register a result callback, request a session from a config string, and
 * cancel.
 */
package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

import com.ixnevan.pilotoutofsessionlib.swig.callbacks.SessionRequestResultCodeSignalCallback;

public abstract class ISessionRequestPilotServerViewModelSWIGJNI {

  public final static native void SessionRequestPilotServerViewModelNative_ReportSessionRequestView(long jarg1, SessionRequestPilotServerViewModelNative jarg1_);
  /**
   * The pending flag comes back as a raw long, not a Java boolean.
   */
  public final static native long SessionRequestPilotServerViewModelNative_GetHasPendingSessionRequest(long jarg1, SessionRequestPilotServerViewModelNative jarg1_);
  /**
   * The result callback is passed as both its native pointer and its Java object, so the object
   * stays reachable during registration.
   */
  public final static native void SessionRequestPilotServerViewModelNative_RegisterOnSessionRequest(long jarg1, SessionRequestPilotServerViewModelNative jarg1_, long jarg2, SessionRequestResultCodeSignalCallback jarg2_);
  public final static native void SessionRequestPilotServerViewModelNative_ReportSessionRequestInitiated(long jarg1, SessionRequestPilotServerViewModelNative jarg1_);
  /**
   * The configuration goes across JNI as a Java String and is converted on the native side.
   */
  public final static native void SessionRequestPilotServerViewModelNative_RequestSessionWithConfig(long jarg1, SessionRequestPilotServerViewModelNative jarg1_, String jarg2);
  public final static native void SessionRequestPilotServerViewModelNative_ReportPendingSessionRequestView(long jarg1, SessionRequestPilotServerViewModelNative jarg1_);
  public final static native void SessionRequestPilotServerViewModelNative_CancelSessionRequest(long jarg1, SessionRequestPilotServerViewModelNative jarg1_);
  /**
   * Frees the native view model; the Java wrapper's nativePtr must not be used after this.
   */
  public final static native void delete_SessionRequestPilotServerViewModelNative(long jarg1);
}
