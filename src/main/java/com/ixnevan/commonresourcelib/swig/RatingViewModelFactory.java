package com.ixnevan.commonresourcelib.swig;

/**
 * Gets the native rating view model. The wrapper owns the native object; a zero pointer gives null.
 */
public class RatingViewModelFactory {
  private RatingViewModelFactory() {
  }

  public static IRatingViewModel GetRatingViewModel() {
    long cPtr = RatingViewModelFactorySWIGJNI.RatingViewModelFactory_GetRatingViewModel();
    return (cPtr == 0) ? null : new IRatingViewModel(cPtr, true);
  }
}
