/*
 * Handle for a native session-request view model whose only behavior is release. release zeroes
 * nativePtr under the object lock and deletes the native object only when ownsNative is set;
 * finalize calls it as a fallback.
 */
package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

public final class SessionRequestPilotServerViewModelNative {
  public transient long nativePtr;
  public transient boolean ownsNative;

  /**
   * Release the native object.
   */
  public final synchronized void release() {
    if(nativePtr != 0) {
      if(ownsNative) {
        ownsNative = false;
        ISessionRequestPilotServerViewModelSWIGJNI.delete_SessionRequestPilotServerViewModelNative(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void finalize() {
    release();
  }
}
