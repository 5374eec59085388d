/*
 * Java handle for a native incoming-call view model. Accept, decline, the cancel-or-timeout
 * callback registration and both partner details forward cPtr and this to
 * IIncomingCallViewModelSWIGJNI. It has no releaseResources, so the native object is freed only by
 * dispose or finalize.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IIncomingCallViewModel {
  public transient long cPtr;
  public transient boolean cMemOwn;
  
  public IIncomingCallViewModel(long cPtr, boolean cMemOwn) {
    this.cMemOwn = cMemOwn;
    this.cPtr = cPtr;
  }

  @Override
  public void finalize() {
    dispose();
  }
  
  
  /**
   * Synchronized so that an explicit call and the finalizer cannot both reach the delete; cMemOwn
   * is cleared first for the same reason.
   */
  public synchronized void dispose() {
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        IIncomingCallViewModelSWIGJNI.delete_IIncomingCallViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public void acceptInvitation() {
    IIncomingCallViewModelSWIGJNI.IIncomingCallViewModel_acceptInvitation(cPtr, this);
  }

  public void declineInvitation() {
    IIncomingCallViewModelSWIGJNI.IIncomingCallViewModel_declineInvitation(cPtr, this);
  }

  /**
   * The callback goes down both as its native address and as the object, which stays reachable for
   * the call.
   */
  public void registerForCanceledOrTimedOut(IGenericSignalCallback callback) {
    IIncomingCallViewModelSWIGJNI.IIncomingCallViewModel_registerForCanceledOrTimedOut(cPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
  }

  public String getPartnerAccountPictureUrl() {
    return IIncomingCallViewModelSWIGJNI.IIncomingCallViewModel_getPartnerAccountPictureUrl(cPtr, this);
  }

  public String getPartnerName() {
    return IIncomingCallViewModelSWIGJNI.IIncomingCallViewModel_getPartnerName(cPtr, this);
  }

}
