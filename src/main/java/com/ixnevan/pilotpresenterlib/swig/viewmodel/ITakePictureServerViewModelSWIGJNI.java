package com.ixnevan.pilotpresenterlib.swig.viewmodel;

/**
 * Holds only the delete entry point, used when an owning wrapper releases.
 */
public abstract class ITakePictureServerViewModelSWIGJNI
{
  public static final native void delete_TakePictureServerViewModelNative(long paramLong);
}
