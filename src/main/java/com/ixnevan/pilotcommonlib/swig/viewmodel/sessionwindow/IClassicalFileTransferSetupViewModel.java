/*
 * View-model wrapper that passes a root path string to a native file-transfer setup object.
 * Clearing the view model or finalization releases the native object, which is deleted only when
 * this wrapper owns it.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import common.BaseViewModel;

public class IClassicalFileTransferSetupViewModel extends BaseViewModel
{
  public transient long cPtr;
  public transient boolean cMemOwn;

  public IClassicalFileTransferSetupViewModel(long cPtr, boolean cMemoryOwn)
  {
    this.cMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  @Override
  public void onCleared()
  {
    super.onCleared();
    release();
  }

  public void setRootPath(String jarg1)
  {
    // The path is passed as given; after release, this call goes out with a zero handle.
    IClassicalFileTransferSetupViewModelSWIGJNI.IClassicalFileTransferSetupViewModel_SetRootPath(this.cPtr, this, jarg1);
  }

  // Deletes the native object if this wrapper owns it.
  public synchronized void release()
  {
    if (this.cPtr != 0L)
    {
      if (this.cMemOwn)
      {
        this.cMemOwn = false;
        IClassicalFileTransferSetupViewModelSWIGJNI.delete_IClassicalFileTransferSetupViewModel(this.cPtr);
      }
      this.cPtr = 0L;
    }
  }

  @Override
  public void finalize()
  {
    release();
  }
}
