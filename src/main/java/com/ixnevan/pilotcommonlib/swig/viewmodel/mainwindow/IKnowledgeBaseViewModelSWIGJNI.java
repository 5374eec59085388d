/*
 * Static native entry points for IKnowledgeBaseViewModel. Each takes the native address, and the
 * two report calls also take the wrapper to keep it reachable.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

public class IKnowledgeBaseViewModelSWIGJNI {
  public final static native void delete_IKnowledgeBaseViewModel(long jarg1);
  public final static native void IKnowledgeBaseViewModel_ReportKnowledgeBaseOpened(long jarg1, IKnowledgeBaseViewModel jarg1_);
  public final static native void IKnowledgeBaseViewModel_ReportKnowledgeBaseClosed(long jarg1, IKnowledgeBaseViewModel jarg1_);
}
