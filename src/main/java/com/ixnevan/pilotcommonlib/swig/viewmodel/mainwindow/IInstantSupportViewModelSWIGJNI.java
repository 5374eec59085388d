/*
 * Static native entry points behind IInstantSupportViewModel. Each takes the native address and,
 * except for the delete, the wrapper.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IInstantSupportViewModelSWIGJNI {
  public final static native void delete_IInstantSupportViewModel(long jarg1);
  /**
   * Returns the raw state integer that SessionState.fromValue decodes.
   */
  public final static native int IInstantSupportViewModel_GetState(long jarg1, IInstantSupportViewModel jarg1_);
  public final static native void IInstantSupportViewModel_RegisterOnStatusChanged(long jarg1, IInstantSupportViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  /**
   * The session code string is passed through unchanged.
   */
  public final static native void IInstantSupportViewModel_SetSessionCode(long jarg1, IInstantSupportViewModel jarg1_, String jarg2);
  /**
   * Returns a native handle, which the caller wraps in NativeLiveDataString.
   */
  public final static native long IInstantSupportViewModel_GetSessionCodeFormatted(long jarg1, IInstantSupportViewModel jarg1_);
  public final static native void IInstantSupportViewModel_StartServiceSession(long jarg1, IInstantSupportViewModel jarg1_);
  public final static native void IInstantSupportViewModel_StopServiceSession(long jarg1, IInstantSupportViewModel jarg1_);  
}
