/*
 * Wraps a native server-side session-request view model. Callers can register an
 * IPilotSessionRequestServerSignalCallback, request a session with or without a configuration
 * string, set a configuration id, cancel the request or report a tutorial session. Each method
 * forwards directly to native code, and the only Java-side state is the pointer and the ownership
 * flag.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.pilotcommonlib.swig.callbacks.IPilotSessionRequestServerSignalCallback;

public class SessionRequestPilotServerViewModelNative {
  public transient long cPtr;
  public transient boolean memOwn;

  public SessionRequestPilotServerViewModelNative(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  public void cancelSessionRequest() {
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_CancelSessionRequest(cPtr, this);
  }

  public void registerOnSessionRequest(IPilotSessionRequestServerSignalCallback sessionRequestCallback) {
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_RegisterOnSessionRequest(cPtr, this, IPilotSessionRequestServerSignalCallback.getCPtr(sessionRequestCallback), sessionRequestCallback);
  }

  public void reportTutorialSession() {
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_ReportTutorialSession(cPtr, this);
  }

  public void requestSession() {
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_RequestSession(cPtr, this);
  }

  public void requestSessionWithConfig(String config) {
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_RequestSessionWithConfig(cPtr, this, config);
  }

  public void setConfigurationId(String configId) {
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_SetConfigurationId(cPtr, this, configId);
  }

  @Override
  public void finalize() {
    release();
  }

  public synchronized void release() {
    // After release, cPtr is 0 and later method calls forward 0. A finalize that follows an
    // explicit release does nothing.
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        ISessionRequestPilotServerViewModelSWIGJNI.delete_SessionRequestPilotServerViewModelNative(cPtr);
      }
      cPtr = 0;
    }
  }
}
