/*
 * Wraps a native session-request view model. It can request a session, with or without a
 * configuration string, cancel a request, report a tutorial session, set a configuration id and
 * register a callback for session-request signals. Each method forwards the cPtr handle and this
 * wrapper to a matching native function; no Java-side state is kept besides the handle and the
 * ownership flag.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks.IPilotSessionRequestServerSignalCallback;

public class SessionRequestPilotServerViewModelNative {
  public transient long cPtr;
  public transient boolean cMemOwn;

  public SessionRequestPilotServerViewModelNative(long cPtr, boolean cMemoryOwn)
  {
    this.cMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  public void cancelSessionRequest()
  {
    // Passing this along with the handle keeps the wrapper reachable during the native call, so
    // its finalizer cannot free the object mid-call.
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_CancelSessionRequest(this.cPtr, this);
  }

  public void registerOnSessionRequest(IPilotSessionRequestServerSignalCallback jarg1_)
  {
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_RegisterOnSessionRequest(this.cPtr, this, IPilotSessionRequestServerSignalCallback.getCPtr(jarg1_), jarg1_);
  }

  public void reportTutorialSession()
  {
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_ReportTutorialSession(this.cPtr, this);
  }

  public void requestSession()
  {
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_RequestSession(this.cPtr, this);
  }

  public void requestSessionWithConfig(String jarg1)
  {
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_RequestSessionWithConfig(this.cPtr, this, jarg1);
  }

  public void setConfigurationId(String jarg1)
  {
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_SetConfigurationId(this.cPtr, this, jarg1);
  }

  @Override
  public void finalize()
  {
    release();
  }

  // Deletes the native object if this wrapper owns it.
  public synchronized void release()
  {
    if (this.cPtr != 0L)
    {
      if (this.cMemOwn)
      {
        // Clearing ownership before the delete means a delete that throws is not attempted again
        // by a later release.
        this.cMemOwn = false;
        ISessionRequestPilotServerViewModelSWIGJNI.delete_SessionRequestPilotServerViewModelNative(this.cPtr);
      }
      // A non-owning wrapper only forgets the handle here, and the native object is left in place.
      this.cPtr = 0L;
    }
  }
}
