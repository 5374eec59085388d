/*
 * Native entry points of the director class TakePictureResponseSignalCallbackImpl. They create,
 * connect, upcast and delete its native object, and hand ownership between Java and native code.
 */
package com.ixnevan.pilotviewerlib.swig.callbacks;

public class TakePictureResponseSignalCallbackImplSWIGJNI {
  public final static native long TakePictureResponseSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_TakePictureResponseSignalCallbackImpl(long jarg1);
  public final static native long new_TakePictureResponseSignalCallbackImpl();
  public final static native void TakePictureResponseSignalCallbackImpl_director_connect(TakePictureResponseSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void TakePictureResponseSignalCallbackImpl_change_ownership(TakePictureResponseSignalCallbackImpl obj, long cptr, boolean take_or_release);
}
