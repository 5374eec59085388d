/*
 * Native bindings for MarkerDataChangesSignalCallbackImpl, plus the static method that native code
 * calls to deliver a callback to a Java object. Loading the class runs swig_module_init once,
 * before any of these methods can be reached.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

public class MarkerDataChangesSignalCallbackImplSWIGJNI {
  public final static native long MarkerDataChangesSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void MarkerDataChangesSignalCallbackImpl_PerformCallback(long jarg1, MarkerDataChangesSignalCallbackImpl jarg1_, long jarg2, MarkerDataChanges jarg2_);
  public final static native void MarkerDataChangesSignalCallbackImpl_director_connect(MarkerDataChangesSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MarkerDataChangesSignalCallbackImpl_change_ownership(MarkerDataChangesSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native long new_MarkerDataChangesSignalCallbackImpl();
  public final static native void delete_MarkerDataChangesSignalCallbackImpl(long jarg1);
  static {
    swig_module_init();
  }

  // called from native code to dispatch the callback to Java
  public static void SwigDirector_MarkerDataChangesSignalCallbackImpl_PerformCallback(MarkerDataChangesSignalCallbackImpl jself, long changedMarkerData) {
    // The record is wrapped with ownership false, so deleting or finalizing this wrapper never
    // frees the native record; freeing it is left to native code. The call runs through
    // PerformCallback, so any throwable is logged before it is rethrown.
    jself.PerformCallback(new MarkerDataChanges(changedMarkerData, false));
  }

  public final static native void swig_module_init();
}
