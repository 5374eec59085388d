/*
 * Wraps a native feedback view-model factory through a raw pointer and an ownership flag. Its
 * static method creates feedback view models, and delete frees the native factory once, only when
 * this wrapper owns it.
 */
package com.ixnevan.commonresourcelib.swig;

public class IFeedbackViewModelFactory {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IFeedbackViewModelFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper gives pointer 0.
   */
  public static long getCPtr(IFeedbackViewModelFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized, and both the flag and the pointer are cleared, so a second call, or the later
   * finalize call, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        FeedbackViewModelFactorySWIGJNI.delete_IFeedbackViewModelFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  public static IFeedbackViewModel GetFeedbackViewModel(String title, String screenName) {
    long cPtr = FeedbackViewModelFactorySWIGJNI.IFeedbackViewModelFactory_GetFeedbackViewModel(title, screenName);
    // A zero pointer becomes null; otherwise the new wrapper owns the native view model.
    return (cPtr == 0) ? null : new IFeedbackViewModel(cPtr, true);
  }

  public IFeedbackViewModelFactory() {
    this(FeedbackViewModelFactorySWIGJNI.new_IFeedbackViewModelFactory(), true);
  }

}
