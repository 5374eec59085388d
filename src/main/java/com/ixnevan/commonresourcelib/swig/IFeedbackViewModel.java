package com.ixnevan.commonresourcelib.swig;

/**
 * Java handle for the native feedback view model: the feedback screen hands each answer (rating,
 * comment, category, subcategory, log files attached) to it. swigCMemOwn decides whether delete
 * frees the native object.
 */
public class IFeedbackViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IFeedbackViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFeedbackViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IFeedbackViewModelSWIGJNI.delete_IFeedbackViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void SetRating(int rating) {
    IFeedbackViewModelSWIGJNI.IFeedbackViewModel_SetRating(swigCPtr, this, rating);
  }

  public void SetComment(String comment) {
    IFeedbackViewModelSWIGJNI.IFeedbackViewModel_SetComment(swigCPtr, this, comment);
  }

  public void SetCategory(String category) {
    IFeedbackViewModelSWIGJNI.IFeedbackViewModel_SetCategory(swigCPtr, this, category);
  }

  public void SetSubcategory(String subcategory) {
    IFeedbackViewModelSWIGJNI.IFeedbackViewModel_SetSubcategory(swigCPtr, this, subcategory);
  }

  public void SetLogFileAttached(boolean attached) {
    IFeedbackViewModelSWIGJNI.IFeedbackViewModel_SetLogFileAttached(swigCPtr, this, attached);
  }

  /** Sends the feedback given so far with this comment; the core answers through callback whether it was sent. */
  public void UploadFeedback(String comment, com.ixnevan.swigcallbacklib.BoolSignalCallback callback) {
    IFeedbackViewModelSWIGJNI.IFeedbackViewModel_UploadFeedback(swigCPtr, this, comment, com.ixnevan.swigcallbacklib.BoolSignalCallback.getCPtr(callback), callback);
  }
}
