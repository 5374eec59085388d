/*
 * Declares the native constructor, destructor and field getters behind SelectMarker; each getter
 * takes the raw pointer plus the Java wrapper.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class SelectMarkerSWIGJNI {
  public final static native long new_SelectMarker(double jarg1, double jarg2, long jarg3);
  public final static native void delete_SelectMarker(long jarg1);
  public final static native double SelectMarker_x_get(long jarg1, SelectMarker jarg1_);
  public final static native double SelectMarker_y_get(long jarg1, SelectMarker jarg1_);
  public final static native long SelectMarker_participantId_get(long jarg1, SelectMarker jarg1_);
}
