/*
 * Links GenericSignalCallback to native code: its constructor creates the native object, upcasts
 * its address and connects itself, and native code reaches Java through the static bridge below.
 */
package com.ixnevan.commonviewmodel.swig;

/** Native entry points of the director class GenericSignalCallback. */
public class GenericSignalCallbackSWIGJNI {
  public final static native long GenericSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_GenericSignalCallback(long jarg1);
  public final static native long new_GenericSignalCallback();
  public final static native void GenericSignalCallback_director_connect(GenericSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);

  /**
   * Native code calls this static method to run a Java OnCallback.
   */
  public static void SwigDirector_GenericSignalCallback_PerformCallback(GenericSignalCallback self) {
    self.PerformCallback();
  }

  private final static native void swig_module_init();
  static {
    // Runs once, when the class loads, before any of these calls.
    swig_module_init();
  }
}
