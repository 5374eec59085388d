/*
 * Wraps a native how-to-connect view model by address and forwards the opened and closed reports
 * to IHowToConnectViewModelSWIGJNI. As a BaseViewModel it frees the native object in
 * releaseResources, after the base cleanup. The synchronized dispose frees it at most once, so a
 * later finalize does nothing.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import common.BaseViewModel;

public class IHowToConnectViewModel extends BaseViewModel {
  public transient long cPtr;
  public transient boolean cMemOwn;
  
  public IHowToConnectViewModel(long cPtr, boolean cMemOwn) {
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
        IHowToConnectViewModelSWIGJNI.delete_IHowToConnectViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public void reportHowToConnectOpened() {
    IHowToConnectViewModelSWIGJNI.IHowToConnectViewModel_ReportHowToConnectOpened(cPtr, this);
  }

  public void reportHowToConnectClosed() {
    IHowToConnectViewModelSWIGJNI.IHowToConnectViewModel_ReportHowToConnectClosed(cPtr, this);
  }

}
