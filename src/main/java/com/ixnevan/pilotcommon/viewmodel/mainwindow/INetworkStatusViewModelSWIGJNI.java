/*
 * Declares the native calls for a network-status view model. Callers read a status message and an
 * indicator colour and register a callback to hear when they change.
 */
package com.ixnevan.pilotcommon.viewmodel.mainwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.NetworkStatusViewModelNative;

public class INetworkStatusViewModelSWIGJNI {
  public final static native void delete_NetworkStatusViewModelNative(long jarg1);
  public final static native String NetworkStatusViewModelNative_getStatusMessageText(long jarg1, NetworkStatusViewModelNative jarg1_);
  /**
   * The colour is a plain int, and this declaration does not fix its encoding.
   */
  public final static native int NetworkStatusViewModelNative_getIndicatorColor(long jarg1, NetworkStatusViewModelNative jarg1_);
  /**
   * The int-signal callback is passed both as its native handle, jarg2, and as the Java object.
   */
  public final static native void NetworkStatusViewModelNative_registerForChanges(long jarg1, NetworkStatusViewModelNative jarg1_, long jarg2, IIntSignalCallback jarg2_);
}
