/*
 * Native entry points of the director class MyColorSignalCallbackImpl. They create its native
 * object, link it to a Java instance, move ownership between the two sides, upcast, and delete it
 * by raw address.
 */
package com.ixnevan.pilottoolbarlib.swig.callbacks;

public class MyColorSignalCallbackImplSWIGJNI {
  public final static native long MyColorSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_MyColorSignalCallbackImpl(long jarg1);
  public final static native void MyColorSignalCallbackImpl_change_ownership(MyColorSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native long new_MyColorSignalCallbackImpl();
  public final static native void MyColorSignalCallbackImpl_director_connect(MyColorSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
}
