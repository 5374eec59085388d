/*
 * Declares the JNI entry points for the instant-support view model, keyed by the pointer held in
 * IInstantSupportViewModel. Through them the caller can set a session code, read it back
 * formatted, start or stop the service session, and register an error callback.
 */
package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

import com.ixnevan.pilotoutofsessionlib.swig.callbacks.InstantSupportErrorCodeSignalCallback;

public abstract class IInstantSupportViewModelSWIGJNI {

  public final static native void IInstantSupportViewModel_ReportSessionCodeView(long jarg1, IInstantSupportViewModel jarg1_);
  /**
   * The callback is passed as a native pointer plus its Java object, so the object stays reachable
   * during registration.
   */
  public final static native void IInstantSupportViewModel_RegisterOnStatusError(long jarg1, IInstantSupportViewModel jarg1_, long jarg2, InstantSupportErrorCodeSignalCallback jarg2_);
  public final static native void IInstantSupportViewModel_SetSessionCode(long jarg1, IInstantSupportViewModel jarg1_, String jarg2);
  /**
   * Returns a raw long, not a Java String.
   */
  public final static native long IInstantSupportViewModel_GetSessionCodeFormatted(long jarg1, IInstantSupportViewModel jarg1_);
  public final static native void IInstantSupportViewModel_StartServiceSession(long jarg1, IInstantSupportViewModel jarg1_);
  public final static native void IInstantSupportViewModel_StopServiceSession(long jarg1, IInstantSupportViewModel jarg1_);
  /**
   * IInstantSupportViewModel.releaseNative reaches this from both onCleared and finalize. Because
   * ownsNative is cleared and nativePtr is zeroed under the lock, only the first of those calls
   * deletes.
   */
  public final static native void delete_IInstantSupportViewModel(long jarg1);
}
