/*
 * Java handle for a native client-ID view model. The long cPtr addresses the native object, and
 * every method forwards it, with this, to a static native in IClientIdViewModelSWIGJNI. Release
 * goes through dispose, which is reached from releaseResources or finalize. dispose frees the
 * native object at most once, and only when cMemOwn is set.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;

import common.BaseViewModel;

public class ClientIdViewModelNative extends BaseViewModel {
  /**
   * Native address of the wrapped object; 0 once disposed.
   */
  public transient long cPtr;
  /**
   * When true, dispose deletes the native object; when false, the wrapper only forgets the
   * address.
   */
  public transient boolean cMemOwn;
  
  public ClientIdViewModelNative(long cPtr, boolean cMemOwn) {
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
  
  /**
   * Clearing cMemOwn before the delete and zeroing cPtr afterwards make any later call skip the
   * delete, such as finalize after releaseResources.
   */
  public synchronized void dispose() {
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        IClientIdViewModelSWIGJNI.delete_ClientIdViewModelNative(cPtr);
      }
      cPtr = 0;
    }
  }

  public NativeLiveDataBool getShareButtonEnabledState() {
    // Each call wraps the returned handle in a new NativeLiveDataBool, so repeated calls give
    // distinct wrappers.
    return new NativeLiveDataBool(IClientIdViewModelSWIGJNI.ClientIdViewModelNative_getShareButtonEnabledState(cPtr, this), false);
  }

  public String getTeamViewerId() {
    return IClientIdViewModelSWIGJNI.ClientIdViewModelNative_getTeamViewerId(cPtr, this);
  }

  public void registerForChanges(IIntSignalCallback callback) {
    IClientIdViewModelSWIGJNI.ClientIdViewModelNative_registerForChanges(cPtr, this, IIntSignalCallback.getCPtr(callback), callback);
  }

  public void reportShareDialog() {
    IClientIdViewModelSWIGJNI.ClientIdViewModelNative_reportShareDialog(cPtr, this);
  }

  public void reportScreenView() {
    IClientIdViewModelSWIGJNI.ClientIdViewModelNative_reportScreenView(cPtr, this);
  }

}
