/*
 * Wraps a native outgoing-connection view model by address. requestOutgoingConnection passes the
 * partner ID string and the boolean straight to IOutgoingConnectionViewModelSWIGJNI. Native memory
 * is freed once, through the synchronized dispose, either by releaseResources after the base
 * cleanup or by finalize.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import common.BaseViewModel;

public class IOutgoingConnectionViewModel extends BaseViewModel {
  public transient long cPtr;
  public transient boolean cMemOwn;
  
  public IOutgoingConnectionViewModel(long cPtr, boolean cMemOwn) {
    this.cMemOwn = cMemOwn;
    this.cPtr = cPtr;
  }

  @Override
  public void finalize() {
    dispose();
  }
  
  @Override
  public void releaseResources() {
     super.releaseResources();
     this.dispose();
  }
  
  public synchronized void dispose() {
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        IOutgoingConnectionViewModelSWIGJNI.delete_IOutgoingConnectionViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public void requestOutgoingConnection(String partnerId, boolean password) {
    IOutgoingConnectionViewModelSWIGJNI.IOutgoingConnectionViewModel_RequestOutgoingConnection(cPtr, this, partnerId, password);
  }

}
