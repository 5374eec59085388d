/*
 * Declares the JNI entry points for the in-app review helper: a query, a reset and a delete, each
 * keyed by the native pointer.
 */
package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

public abstract class IInAppReviewHelperViewModelSWIGJNI {

  /**
   * The answer comes back as a raw long, not a Java boolean.
   */
  public final static native long InAppReviewHelperViewModelNative_ShouldShowRateUsDialog(long jarg1, InAppReviewHelperViewModelNative jarg1_);
  public final static native void InAppReviewHelperViewModelNative_ResetShowRateUsDialogStatus(long jarg1, InAppReviewHelperViewModelNative jarg1_);
  public final static native void delete_InAppReviewHelperViewModelNative(long jarg1);
}
