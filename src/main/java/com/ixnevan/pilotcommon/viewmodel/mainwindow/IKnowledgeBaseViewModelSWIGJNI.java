/*
 * Declares the native calls that free a knowledge-base view model and report when that view is
 * opened and when it is closed.
 */
package com.ixnevan.pilotcommon.viewmodel.mainwindow;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IKnowledgeBaseViewModel;

public class IKnowledgeBaseViewModelSWIGJNI {
  public final static native void delete_IKnowledgeBaseViewModel(long jarg1);
  public final static native void IKnowledgeBaseViewModel_ReportKnowledgeBaseOpened(long jarg1, IKnowledgeBaseViewModel jarg1_);
  public final static native void IKnowledgeBaseViewModel_ReportKnowledgeBaseClosed(long jarg1, IKnowledgeBaseViewModel jarg1_);
}
