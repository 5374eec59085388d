/*
 * Declares the JNI entry points for SelectMarkerSignalCallbackImpl and holds the static method
 * native code calls to reach the Java object. The class initializer runs the native module setup
 * when the class loads, before any of these methods can be used.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class SelectMarkerSignalCallbackImplSWIGJNI {
  public final static native long new_SelectMarkerSignalCallbackImpl();
  public final static native void delete_SelectMarkerSignalCallbackImpl(long jarg1);
  public final static native void SelectMarkerSignalCallbackImpl_director_connect(SelectMarkerSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SelectMarkerSignalCallbackImpl_change_ownership(SelectMarkerSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void SelectMarkerSignalCallbackImpl_PerformCallback(long jarg1, SelectMarkerSignalCallbackImpl jarg1_, long jarg2, SelectMarker arg);
  public final static native long SelectMarkerSignalCallbackImpl_SWIGUpcast(long jarg1);

  // Called from native code to dispatch the callback to the Java implementation
  public static void SwigDirector_SelectMarkerSignalCallbackImpl_PerformCallback(SelectMarkerSignalCallbackImpl jself, long arg) {
    // Wraps the raw pointer without ownership, so the Java wrapper never frees the native marker.
    jself.PerformCallback(new SelectMarker(arg, false));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
