package com.ixnevan.commonresourcelib.swig;

/**
 * Java handle for the native rating view model, which reports the rating and feedback dialogs'
 * screens and actions (analytics). swigCMemOwn decides whether delete frees the native object.
 */
public class IRatingViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IRatingViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IRatingViewModel obj) {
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
        IRatingViewModelSWIGJNI.delete_IRatingViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void ReportScreenEvent(RatingScreenEventType screen) {
    IRatingViewModelSWIGJNI.IRatingViewModel_ReportScreenEvent(swigCPtr, this, screen.swigValue());
  }

  public void ReportActionEvent(RatingActionEventType action, String label) {
    IRatingViewModelSWIGJNI.IRatingViewModel_ReportActionEvent(swigCPtr, this, action.swigValue(), label);
  }

  public void ReportActionEventRating(int rating) {
    IRatingViewModelSWIGJNI.IRatingViewModel_ReportActionEventRating(swigCPtr, this, rating);
  }

  /** The rating dialogs whose showing is reported. */
  public enum RatingScreenEventType {
    RatingDialog,
    RatingFeedbackDialog;

    public final int swigValue() {
      return ordinal();
    }

    public static RatingScreenEventType swigToEnum(int swigValue) {
      return values()[swigValue];
    }
  }

  /** What the user did in the feedback dialog. */
  public enum RatingActionEventType {
    FeedbackSubmitted,
    FeedbackRated;

    public final int swigValue() {
      return ordinal();
    }

    public static RatingActionEventType swigToEnum(int swigValue) {
      return values()[swigValue];
    }
  }
}
