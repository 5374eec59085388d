/*
 * View-model wrapper around a native file-transfer object. It reads transfer progress as a float
 * and registers callbacks for a download being aborted, finished, failing or reporting progress.
 * It extends BaseViewModel so that clearing the view model releases the native object, with
 * finalize as a fallback. Every method shares the handle cPtr and the flag cMemOwn, and release
 * leaves cPtr at zero, so any later call hands the native side a zero handle.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks.IDeliverFileAbortSignalCallback;
import com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks.IDeliverFileErrorSignalCallback;

import common.BaseViewModel;

public class ClassicalFileTransferViewModelNative extends BaseViewModel
{
  public transient long cPtr;
  public transient boolean cMemOwn;

  public ClassicalFileTransferViewModelNative(long cPtr, boolean cMemoryOwn)
  {
    this.cMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  @Override
  public void onCleared()
  {
    // Base clearing runs first, then release; any call made on this wrapper afterwards passes a
    // zero handle.
    super.onCleared();
    release();
  }

  public float getProgress() {
    return IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_GetProgress(this.cPtr, this);
  }

  public void registerForDownloadAborted(IDeliverFileAbortSignalCallback jarg1_) {
    IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_RegisterForDownloadAborted(this.cPtr, this, IDeliverFileAbortSignalCallback.getCPtr(jarg1_), jarg1_);
  }

  public void registerForDownloadFinished(IGenericSignalCallback jarg1_) {
    IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_RegisterForDownloadFinished(this.cPtr, this, IGenericSignalCallback.getCPtr(jarg1_), jarg1_);
  }

  public void registerForDownloadError(IDeliverFileErrorSignalCallback jarg1_)
  {
    IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_RegisterForDownloadError(this.cPtr, this, IDeliverFileErrorSignalCallback.getCPtr(jarg1_), jarg1_);
  }

  public void registerForDownloadProgress(IIntSignalCallback jarg1_)
  {
    // Progress callbacks take an IIntSignalCallback, while getProgress returns a float read on
    // demand.
    IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_RegisterForDownloadProgress(this.cPtr, this, IIntSignalCallback.getCPtr(jarg1_), jarg1_);
  }

  // Deletes the native object if this wrapper owns it.
  public synchronized void release()
  {
    if (this.cPtr != 0L)
    {
      if (this.cMemOwn)
      {
        // Ownership is dropped before the delete, so a failed delete is never retried by finalize
        // or a second clear.
        this.cMemOwn = false;
        IClassicalFileTransferViewModelSWIGJNI.delete_ClassicalFileTransferViewModelNative(this.cPtr);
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
