package com.ixnevan.commonviewmodel.swig;

/**
 * JNI entry points of the old common view-model module's ListChangeArgs and of the SizeTVector it hands out.
 */
public class ListChangeArgsSWIGJNI {
  public final static native void delete_ListChangeArgs(long jarg1);
  public final static native int ListChangeArgs_GetListChangeType(long jarg1, ListChangeArgs jarg1_);
  public final static native long ListChangeArgs_GetNewPositions(long jarg1, ListChangeArgs jarg1_);
  public final static native long ListChangeArgs_GetOldPositions(long jarg1, ListChangeArgs jarg1_);
  public final static native void delete_SizeTVector(long jarg1);
}
