/*
 * Java handle on a native network-status view model. Its getters wrap native live-data pointers
 * obtained through nativePtr. release frees the native object at most once, and only when
 * ownsNative is set; finalize calls it as a fallback.
 */
package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataString;

public final class NetworkStatusViewModelNative {
  public transient long nativePtr;
  public transient boolean ownsNative;

  /**
   * Release the native object.
   */
  public final synchronized void release() {
    if(nativePtr != 0) {
      if(ownsNative) {
        ownsNative = false;
        INetworkStatusViewModelSWIGJNI.delete_NetworkStatusViewModelNative(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public final NativeLiveDataIndicatorColor getIndicatorColor() {
    // Each call builds a new wrapper, and that wrapper registers itself with native code again, so
    // repeated calls give distinct objects.
    return new NativeLiveDataIndicatorColor(INetworkStatusViewModelSWIGJNI.NetworkStatusViewModelNative_GetIndicatorColor(nativePtr, this));
  }

  public final NativeLiveDataString getStatusMessageText() {
    return new NativeLiveDataString(INetworkStatusViewModelSWIGJNI.NetworkStatusViewModelNative_GetStatusMessageText(nativePtr, this), false);
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void finalize() {
    release();
  }
}
