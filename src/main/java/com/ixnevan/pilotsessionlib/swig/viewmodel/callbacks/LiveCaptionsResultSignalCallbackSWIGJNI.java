/*
 * Native entry points of the live-captions callback and its result type, plus the dispatch method
 * that native code invokes for each result.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class LiveCaptionsResultSignalCallbackSWIGJNI {
  public final static native long LiveCaptionsResultSignalCallback_SWIGUpcast(long jarg1);
  public final static native void LiveCaptionsResultSignalCallback_director_connect(LiveCaptionsResultSignalCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void delete_LiveCaptionsResultSignalCallback(long jarg1);
  public final static native void delete_LiveCaptionsResult(long jarg1);
  public final static native long new_LiveCaptionsResultSignalCallback();
  /**
   * The raw result is wrapped as not owned, so the Java handle never frees it.
   */
  public static void SwigDirector_LiveCaptionsResultSignalCallback_PerformCallback(LiveCaptionsResultSignalCallback self, long result) {
    self.PerformCallback(new LiveCaptionsResult(result, false));
  }

  private final static native void swig_module_init();
  static {
    // This runs once, the first time any member of this class is used, such as new_ in the
    // callback's constructor.
    swig_module_init();
  }
}
