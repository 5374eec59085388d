/*
 * Declares the native entry points behind StringSignalCallback, plus the static method native code
 * calls to reach a Java instance's PerformCallback.
 */
package com.ixnevan.commonviewmodel.swig;

public class StringSignalCallbackSWIGJNI {
  public final static native long StringSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_StringSignalCallback(long jarg1);
  public final static native void StringSignalCallback_PerformCallback(long jarg1, StringSignalCallback jarg1_, String jarg2);
  public final static native long new_StringSignalCallback();
  public final static native void StringSignalCallback_director_connect(StringSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void StringSignalCallback_change_ownership(StringSignalCallback obj, long cptr, boolean take_or_release);
  
  /**
   * Native code passes the Java object itself, so dispatch reaches the subclass's OnCallback.
   */
  public static void SwigDirector_StringSignalCallback_PerformCallback(StringSignalCallback self, String _args) {
    self.PerformCallback(_args);
  }
  
  private final static native void swig_module_init();
  static {
    // Runs once when the class loads, before any of these native methods is used.
    swig_module_init();
  }
}
