/*
 * Declares the JNI entry points that SessionRequestPilotServerViewModelNative forwards to, one for
 * each of its methods. Every instance call takes the native object's pointer followed by its Java
 * wrapper. The delete call takes only the pointer and is reached from the wrapper's release when
 * that wrapper owns the memory.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.pilotcommonlib.swig.callbacks.IPilotSessionRequestServerSignalCallback;

public class ISessionRequestPilotServerViewModelSWIGJNI {
  public final static native void SessionRequestPilotServerViewModelNative_CancelSessionRequest(long jarg1, SessionRequestPilotServerViewModelNative jarg1_);
  /**
   * The callback is passed as a pointer-and-object pair, the same way the view model is passed.
   */
  public final static native void SessionRequestPilotServerViewModelNative_RegisterOnSessionRequest(long jarg1, SessionRequestPilotServerViewModelNative jarg1_, long jarg2, IPilotSessionRequestServerSignalCallback jarg2_);
  public final static native void SessionRequestPilotServerViewModelNative_ReportTutorialSession(long jarg1, SessionRequestPilotServerViewModelNative jarg1_);
  public final static native void SessionRequestPilotServerViewModelNative_RequestSession(long jarg1, SessionRequestPilotServerViewModelNative jarg1_);
  public final static native void SessionRequestPilotServerViewModelNative_RequestSessionWithConfig(long jarg1, SessionRequestPilotServerViewModelNative jarg1_, String jarg2);
  public final static native void SessionRequestPilotServerViewModelNative_SetConfigurationId(long jarg1, SessionRequestPilotServerViewModelNative jarg1_, String jarg2);
  public final static native void delete_SessionRequestPilotServerViewModelNative(long jarg1);
}
