/*
 * Serves two native types. MarkerData's fields are read and written through its pointer: the
 * colour as an enum value and as ARGB, the digit, the text and the flags. The callback class gets
 * creation, upcast, ownership and director bindings. When native code signals a selected-marker
 * update, it calls the static director method. That method wraps the marker pointer without
 * ownership and hands it to the Java PerformCallback.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

/**
 * Native entry points of MarkerData and of the director ISelectedMarkerDataUpdateSignalCallback. Native code reports a selected marker through SwigDirector_ISelectedMarkerDataUpdateSignalCallback_PerformCallback.
 */
public class ISelectedMarkerDataUpdateSignalCallbackSWIGJNI {
  public final static native long ISelectedMarkerDataUpdateSignalCallback_SWIGUpcast(long jarg1);
  public final static native void ISelectedMarkerDataUpdateSignalCallback_change_ownership(ISelectedMarkerDataUpdateSignalCallback jarg1, long jarg2, boolean jarg3);
  /**
   * Links the native callback at jarg2 to the Java instance jarg1, so that native signals reach
   * that instance.
   */
  public final static native void ISelectedMarkerDataUpdateSignalCallback_director_connect(ISelectedMarkerDataUpdateSignalCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Each MarkerData getter and setter passes the wrapper next to its pointer, which keeps the
   * wrapper reachable while native code works on the struct.
   */
  public final static native long MarkerData_colorARGB_get(long jarg1, MarkerData jarg2);
  public final static native void MarkerData_colorARGB_set(long jarg1, MarkerData jarg2, long jarg3);
  public final static native int MarkerData_color_get(long jarg1, MarkerData jarg2);
  public final static native void MarkerData_color_set(long jarg1, MarkerData jarg2, int jarg3);
  public final static native long MarkerData_digit_get(long jarg1, MarkerData jarg2);
  public final static native void MarkerData_digit_set(long jarg1, MarkerData jarg2, long jarg3);
  public final static native boolean MarkerData_hasColorARGB_get(long jarg1, MarkerData jarg2);
  public final static native void MarkerData_hasColorARGB_set(long jarg1, MarkerData jarg2, boolean jarg3);
  public final static native boolean MarkerData_hasNumber_get(long jarg1, MarkerData jarg2);
  public final static native void MarkerData_hasNumber_set(long jarg1, MarkerData jarg2, boolean jarg3);
  public final static native boolean MarkerData_markerAlive_get(long jarg1, MarkerData jarg2);
  public final static native void MarkerData_markerAlive_set(long jarg1, MarkerData jarg2, boolean jarg3);
  public final static native String MarkerData_text_get(long jarg1, MarkerData jarg2);
  public final static native void MarkerData_text_set(long jarg1, MarkerData jarg2, String jarg3);
  public final static native void delete_ISelectedMarkerDataUpdateSignalCallback(long jarg1);
  public final static native void delete_MarkerData(long jarg1);
  public final static native long new_ISelectedMarkerDataUpdateSignalCallback();
  /**
   * Returns a pointer to a new native MarkerData that its owner frees with delete_MarkerData.
   */
  public final static native long new_MarkerData();
  public static void SwigDirector_ISelectedMarkerDataUpdateSignalCallback_PerformCallback(ISelectedMarkerDataUpdateSignalCallback self, long markerData) {
    // Ownership false means the wrapper's delete or finalize leaves the struct to native code.
    self.PerformCallback(new MarkerData(markerData, false));
  }

  private final static native void swig_module_init();
  static {
    // Runs when the class loads, before any director call from native code can arrive.
    swig_module_init();
  }
}
