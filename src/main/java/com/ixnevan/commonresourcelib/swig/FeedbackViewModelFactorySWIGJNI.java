/*
 * Creates and deletes a feedback view model factory by its native address, and asks it for a
 * feedback view model from two strings.
 */
package com.ixnevan.commonresourcelib.swig;

/**
 * Native entry points of IFeedbackViewModelFactory.
 */
public class FeedbackViewModelFactorySWIGJNI {
  public final static native long IFeedbackViewModelFactory_GetFeedbackViewModel(String jarg1, String jarg2);
  public final static native void delete_IFeedbackViewModelFactory(long jarg1);
  public final static native long new_IFeedbackViewModelFactory();
}
