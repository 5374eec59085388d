/*
 * IFeedbackViewModel sends each setter and the upload here with its swigCPtr and itself.
 * delete_IFeedbackViewModel is called only from its delete, and only when the wrapper owns the
 * native object.
 */
package com.ixnevan.commonresourcelib.swig;

/**
 * Native entry points of IFeedbackViewModel, each taking the raw address and the wrapper.
 */
public class IFeedbackViewModelSWIGJNI {
  public final static native void IFeedbackViewModel_SetRating(long jarg1, IFeedbackViewModel jarg1_, int jarg2);
  public final static native void IFeedbackViewModel_SetComment(long jarg1, IFeedbackViewModel jarg1_, String jarg2);
  public final static native void IFeedbackViewModel_SetCategory(long jarg1, IFeedbackViewModel jarg1_, String jarg2);
  public final static native void IFeedbackViewModel_SetSubcategory(long jarg1, IFeedbackViewModel jarg1_, String jarg2);
  public final static native void IFeedbackViewModel_SetLogFileAttached(long jarg1, IFeedbackViewModel jarg1_, boolean jarg2);
  /**
   * The callback goes both as an address (BoolSignalCallback.getCPtr, zero for null) and as the
   * Java object.
   */
  public final static native void IFeedbackViewModel_UploadFeedback(long jarg1, IFeedbackViewModel jarg1_, String jarg2, long jarg3, com.ixnevan.swigcallbacklib.BoolSignalCallback jarg3_);
  /**
   * Takes the address alone; the wrapper clears its swigCPtr right after this call.
   */
  public final static native void delete_IFeedbackViewModel(long jarg1);
}
