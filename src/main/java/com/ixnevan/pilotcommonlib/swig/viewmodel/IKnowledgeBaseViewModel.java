/*
 * Wraps a native view model for a knowledge-base screen, with report calls for opened and closed.
 * dispose runs the base dispose and then release, and finalize calls release too. Because release
 * is synchronized and zeroes nativePtr, only the first call can delete the native object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import common.NativeViewModel;

public class IKnowledgeBaseViewModel extends NativeViewModel {
  public transient long nativePtr;
  public transient boolean ownsMemory;

  public IKnowledgeBaseViewModel(long nativePtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    this.nativePtr = nativePtr;
  }

  @Override
  public void finalize() {
    release();
  }

  @Override
  public void dispose() {
    super.dispose();
    release();
  }

  public void reportKnowledgeBaseClosed() {
    IKnowledgeBaseViewModelSWIGJNI.IKnowledgeBaseViewModel_ReportKnowledgeBaseClosed(this.nativePtr, this);
  }

  public void reportKnowledgeBaseOpened() {
    IKnowledgeBaseViewModelSWIGJNI.IKnowledgeBaseViewModel_ReportKnowledgeBaseOpened(this.nativePtr, this);
  }

  /**
   * Deletes the native object only while ownsMemory is set; a non-owning wrapper just drops its
   * handle.
   */
  public synchronized void release() {
    long cPtr = this.nativePtr;
    if (cPtr != 0) {
      if (this.ownsMemory) {
        this.ownsMemory = false;
        IKnowledgeBaseViewModelSWIGJNI.delete_IKnowledgeBaseViewModel(cPtr);
      }
      this.nativePtr = 0;
    }
  }
}
