/*
 * Static native entry points for IOutgoingConnectionViewModel: a delete by native address, and the
 * connection request, which also takes a string and a boolean.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

public class IOutgoingConnectionViewModelSWIGJNI {
  public final static native void delete_IOutgoingConnectionViewModel(long jarg1);
  public final static native void IOutgoingConnectionViewModel_RequestOutgoingConnection(long jarg1, IOutgoingConnectionViewModel jarg1_, String jarg2, boolean jarg3);
}
