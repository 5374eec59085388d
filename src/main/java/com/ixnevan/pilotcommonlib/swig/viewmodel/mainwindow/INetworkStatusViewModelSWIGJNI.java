/*
 * Static native entry points for NetworkStatusViewModelNative: an int indicator colour, a status
 * message string, change-callback registration and delete. Each is keyed by the native address.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class INetworkStatusViewModelSWIGJNI {
  public final static native int NetworkStatusViewModelNative_getIndicatorColor(long jarg1, NetworkStatusViewModelNative jarg1_);
  public final static native String NetworkStatusViewModelNative_getStatusMessageText(long jarg1, NetworkStatusViewModelNative jarg1_);
  /**
   * The callback is sent both as its native address and as the Java object.
   */
  public final static native void NetworkStatusViewModelNative_registerForChanges(long jarg1, NetworkStatusViewModelNative jarg1_, long jarg2, IIntSignalCallback jarg2_);
  public final static native void delete_NetworkStatusViewModelNative(long jarg1);
}
