/*
 * Wraps a native session-status view model by address with one query, hasAnySessions, forwarded to
 * ISessionStatusViewModelSWIGJNI. It has no releaseResources, so the native object is freed only
 * by dispose or finalize.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

public class ISessionStatusViewModel {
  public transient long cPtr;
  public transient boolean cMemOwn;
  
  public ISessionStatusViewModel(long cPtr, boolean cMemOwn) {
    this.cMemOwn = cMemOwn;
    this.cPtr = cPtr;
  }

  @Override
  public void finalize() {
    dispose();
  }
  
  public synchronized void dispose() {
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        ISessionStatusViewModelSWIGJNI.delete_ISessionStatusViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public boolean hasAnySessions() {
    return ISessionStatusViewModelSWIGJNI.ISessionStatusViewModel_HasAnySessions(cPtr, this);
  }

}
