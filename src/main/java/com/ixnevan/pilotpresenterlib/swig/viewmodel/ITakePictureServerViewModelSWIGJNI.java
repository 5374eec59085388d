/*
 * JNI bindings with two destructors for two native types, plus a callback registration and a call
 * that sends back a picture response as an int.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public abstract class ITakePictureServerViewModelSWIGJNI
{
  public static final native void delete_TakePictureServerViewModelNative(long paramLong);
  public static final native void delete_ITakePictureServerViewModel(long jarg1);
  public static final native void ITakePictureServerViewModel_RegisterOnRequestTakePicture(long jarg1, ITakePictureServerViewModel jarg1_, long jarg2, com.ixnevan.swigcallbacklib.VoidSignalCallback jarg2_);
  public static final native void ITakePictureServerViewModel_SendTakePictureResponse(long jarg1, ITakePictureServerViewModel jarg1_, int jarg2);
}
