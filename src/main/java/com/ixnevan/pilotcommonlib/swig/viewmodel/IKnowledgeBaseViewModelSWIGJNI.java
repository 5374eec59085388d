/*
 * Native entry points for IKnowledgeBaseViewModel: two report calls taking the handle and the
 * wrapper, and delete_, which frees the native object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

public class IKnowledgeBaseViewModelSWIGJNI {
  public static final native void IKnowledgeBaseViewModel_ReportKnowledgeBaseClosed(long cPtr, IKnowledgeBaseViewModel iKnowledgeBaseViewModel);

  public static final native void IKnowledgeBaseViewModel_ReportKnowledgeBaseOpened(long cPtr, IKnowledgeBaseViewModel iKnowledgeBaseViewModel);

  public static final native void delete_IKnowledgeBaseViewModel(long cPtr);
}
