package com.ixnevan.commonresourcelib.swig;

/**
 * Native entry point of RatingViewModelFactory.
 */
public class RatingViewModelFactorySWIGJNI {
  public final static native long RatingViewModelFactory_GetRatingViewModel();
}
