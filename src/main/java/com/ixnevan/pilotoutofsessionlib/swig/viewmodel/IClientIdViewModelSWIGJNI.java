/*
 * Declares the JNI entry points for the client-ID view model. Each report or getter takes the raw
 * native pointer together with its ClientIdViewModelNative wrapper, and
 * delete_ClientIdViewModelNative frees the native object from its pointer alone.
 */
package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

public abstract class IClientIdViewModelSWIGJNI {

  /**
   * Returns a raw long rather than a Java object. Passing the wrapper beside its pointer keeps the
   * wrapper reachable for the whole call, so its finalizer cannot free the native object while the
   * call runs.
   */
  public final static native long ClientIdViewModelNative_GetTeamViewerId(long jarg1, ClientIdViewModelNative jarg1_);
  public final static native long ClientIdViewModelNative_GetShareButtonEnabledState(long jarg1, ClientIdViewModelNative jarg1_);
  public final static native void ClientIdViewModelNative_ReportIdClicked(long jarg1, ClientIdViewModelNative jarg1_);
  public final static native void ClientIdViewModelNative_ReportScreenView(long jarg1, ClientIdViewModelNative jarg1_);
  public final static native void ClientIdViewModelNative_ReportTutorialSession(long jarg1, ClientIdViewModelNative jarg1_);
  public final static native void ClientIdViewModelNative_ReportScanQrCode(long jarg1, ClientIdViewModelNative jarg1_);
  public final static native void ClientIdViewModelNative_ReportShareDialog(long jarg1, ClientIdViewModelNative jarg1_);
  /**
   * ClientIdViewModelNative.releaseNative calls this only when nativePtr is nonzero and ownsNative
   * is true, then zeroes nativePtr, so a repeated release deletes nothing twice.
   */
  public final static native void delete_ClientIdViewModelNative(long jarg1);
}
