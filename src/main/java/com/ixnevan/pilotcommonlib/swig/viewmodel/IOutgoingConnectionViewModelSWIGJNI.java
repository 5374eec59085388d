/*
 * Native entry points for IOutgoingConnectionViewModel: a connection request taking the handle,
 * the wrapper, the target and the flag, and delete_, which frees the object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

public class IOutgoingConnectionViewModelSWIGJNI {
  public static final native void IOutgoingConnectionViewModel_RequestOutgoingConnection(long cPtr, IOutgoingConnectionViewModel iOutgoingConnectionViewModel, String connectionTarget, boolean flag);

  public static final native void delete_IOutgoingConnectionViewModel(long cPtr);
}
