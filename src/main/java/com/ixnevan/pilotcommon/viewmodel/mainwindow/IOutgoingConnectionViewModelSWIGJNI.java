/*
 * Declares the native calls that free an outgoing-connection view model and request an outgoing
 * connection, given a string argument and a boolean flag.
 */
package com.ixnevan.pilotcommon.viewmodel.mainwindow;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IOutgoingConnectionViewModel;

public class IOutgoingConnectionViewModelSWIGJNI {
  public final static native void delete_IOutgoingConnectionViewModel(long jarg1);
  public final static native void IOutgoingConnectionViewModel_RequestOutgoingConnection(long jarg1, IOutgoingConnectionViewModel jarg1_, String jarg2, boolean jarg3);
}
