/*
 * Wraps a native intro view model by address and forwards the intro opened and closed reports to
 * IIntroViewModelSWIGJNI. releaseResources runs the base cleanup and then dispose. dispose deletes
 * the native object only if owned and zeroes cPtr, so a later finalize skips it.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import common.BaseViewModel;

public class IIntroViewModel extends BaseViewModel {
  public transient long cPtr;
  public transient boolean cMemOwn;
  
  public IIntroViewModel(long cPtr, boolean cMemOwn) {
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
        IIntroViewModelSWIGJNI.delete_IIntroViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public void reportIntroOpened() {
    IIntroViewModelSWIGJNI.IIntroViewModel_ReportIntroOpened(cPtr, this);
  }

  public void reportIntroClosed() {
    IIntroViewModelSWIGJNI.IIntroViewModel_ReportIntroClosed(cPtr, this);
  }

}
