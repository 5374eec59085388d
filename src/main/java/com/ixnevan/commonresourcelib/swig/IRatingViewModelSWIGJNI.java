/*
 * IRatingViewModel's three Report methods and its delete come here with the native address. The
 * event ints are the ordinals of RatingScreenEventType and RatingActionEventType, so reordering
 * those enums changes the values sent.
 */
package com.ixnevan.commonresourcelib.swig;

/**
 * Native entry points of IRatingViewModel; enums go as their swigValue.
 */
public class IRatingViewModelSWIGJNI {
  public final static native void IRatingViewModel_ReportScreenEvent(long jarg1, IRatingViewModel jarg1_, int jarg2);
  public final static native void IRatingViewModel_ReportActionEvent(long jarg1, IRatingViewModel jarg1_, int jarg2, String jarg3);
  public final static native void IRatingViewModel_ReportActionEventRating(long jarg1, IRatingViewModel jarg1_, int jarg2);
  public final static native void delete_IRatingViewModel(long jarg1);
}
