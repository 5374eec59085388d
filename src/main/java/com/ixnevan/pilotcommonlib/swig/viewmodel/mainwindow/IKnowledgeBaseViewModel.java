/*
 * Wraps a native knowledge-base view model by its address and forwards the opened and closed
 * reports to IKnowledgeBaseViewModelSWIGJNI. The native object is freed by releaseResources after
 * the base cleanup, or by finalize. dispose clears cMemOwn before deleting and zeroes cPtr, so
 * only the first of these frees it.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import common.BaseViewModel;

public class IKnowledgeBaseViewModel extends BaseViewModel {
  public transient long cPtr;
  public transient boolean cMemOwn;
  
  public IKnowledgeBaseViewModel(long cPtr, boolean cMemOwn) {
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
        IKnowledgeBaseViewModelSWIGJNI.delete_IKnowledgeBaseViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public void reportKnowledgeBaseOpened() {
    IKnowledgeBaseViewModelSWIGJNI.IKnowledgeBaseViewModel_ReportKnowledgeBaseOpened(cPtr, this);
  }

  public void reportKnowledgeBaseClosed() {
    IKnowledgeBaseViewModelSWIGJNI.IKnowledgeBaseViewModel_ReportKnowledgeBaseClosed(cPtr, this);
  }

}
