/*
 * Used by TakePictureResponseSignalCallback for upcasting in its constructor and freeing in
 * delete.
 */
package com.ixnevan.pilotviewerlib.swig.callbacks;

public class TakePictureResponseSignalCallbackSWIGJNI {
  public final static native long TakePictureResponseSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_TakePictureResponseSignalCallback(long jarg1);
}
