/*
 * Declares the native calls for an instant-support view model. Callers start and stop a service
 * session, read its state as an int and subscribe to status changes. They can also set a session
 * code as plain text and read back a formatted code.
 */
package com.ixnevan.pilotcommon.viewmodel.mainwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IInstantSupportViewModel;

public class IInstantSupportViewModelSWIGJNI {
  public final static native void delete_IInstantSupportViewModel(long jarg1);
  public final static native int IInstantSupportViewModel_GetState(long jarg1, IInstantSupportViewModel jarg1_);
  public final static native void IInstantSupportViewModel_StartServiceSession(long jarg1, IInstantSupportViewModel jarg1_);
  public final static native void IInstantSupportViewModel_StopServiceSession(long jarg1, IInstantSupportViewModel jarg1_);
  public final static native void IInstantSupportViewModel_RegisterOnStatusChanged(long jarg1, IInstantSupportViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  /**
   * The formatted code comes back as a long, not a String, so the caller has to wrap this native
   * value before it can read any text.
   */
  public final static native long IInstantSupportViewModel_GetSessionCodeFormatted(long jarg1, IInstantSupportViewModel jarg1_);
  public final static native void IInstantSupportViewModel_SetSessionCode(long jarg1, IInstantSupportViewModel jarg1_, String jarg2);
}
