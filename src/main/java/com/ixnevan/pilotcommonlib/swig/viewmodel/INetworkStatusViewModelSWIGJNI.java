/*
 * Native entry points behind NetworkStatusViewModelNative: an indicator colour as a raw int, a
 * status message string, change registration, and delete_. Each call takes the view model's handle
 * plus the Java wrapper.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class INetworkStatusViewModelSWIGJNI {
  public static final native int NetworkStatusViewModelNative_getIndicatorColor(long cPtr, NetworkStatusViewModelNative networkStatusViewModelNative);

  public static final native String NetworkStatusViewModelNative_getStatusMessageText(long cPtr, NetworkStatusViewModelNative networkStatusViewModelNative);

  /**
   * Takes both the callback's handle and the callback object.
   */
  public static final native void NetworkStatusViewModelNative_registerForChanges(long cPtr, NetworkStatusViewModelNative networkStatusViewModelNative, long callbackPtr, IIntSignalCallback iIntSignalCallback);

  public static final native void delete_NetworkStatusViewModelNative(long cPtr);
}
