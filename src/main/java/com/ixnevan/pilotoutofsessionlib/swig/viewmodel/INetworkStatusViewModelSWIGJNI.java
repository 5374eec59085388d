/*
 * Declares the JNI entry points for network status. The indicator color wrapper exposes an int
 * value and registers a VoidSignalCallback, and the view model hands out its color and message as
 * raw long values.
 */
package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class INetworkStatusViewModelSWIGJNI {

  /**
   * Unlike the view model getters below, this returns a plain int.
   */
  public final static native int NativeLiveDataIndicatorColor_GetNativeValue(long jarg1, NativeLiveDataIndicatorColor jarg1_);
  /**
   * The callback is passed as a native pointer together with its Java object.
   */
  public final static native void NativeLiveDataIndicatorColor_RegisterNative(long jarg1, NativeLiveDataIndicatorColor jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native long NetworkStatusViewModelNative_GetIndicatorColor(long jarg1, NetworkStatusViewModelNative jarg1_);
  public final static native long NetworkStatusViewModelNative_GetStatusMessageText(long jarg1, NetworkStatusViewModelNative jarg1_);
  /**
   * Frees only the NetworkStatusViewModelNative object behind the given pointer.
   */
  public final static native void delete_NetworkStatusViewModelNative(long jarg1);
}
