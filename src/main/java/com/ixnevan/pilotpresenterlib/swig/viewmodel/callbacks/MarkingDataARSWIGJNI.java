package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Getters take the wrapper as well as the pointer, so it stays reachable while native code reads
 * through the pointer.
 */
public class MarkingDataARSWIGJNI {
  public final static native int MarkingDataAR_markerType_get(long jarg1, MarkingDataAR jarg1_);
  public final static native double MarkingDataAR_x_get(long jarg1, MarkingDataAR jarg1_);
  public final static native double MarkingDataAR_y_get(long jarg1, MarkingDataAR jarg1_);
  public final static native long MarkingDataAR_participantId_get(long jarg1, MarkingDataAR jarg1_);
  public final static native int MarkingDataAR_markingNumber_get(long jarg1, MarkingDataAR jarg1_);
  public final static native boolean MarkingDataAR_selectIfExist_get(long jarg1, MarkingDataAR jarg1_);
  /**
   * The marker type crosses as its integer value. The returned pointer belongs to the caller.
   */
  public final static native long new_MarkingDataAR(int jarg1, double jarg2, double jarg3, long jarg4, int jarg5, boolean jarg6);
  public final static native void delete_MarkingDataAR(long jarg1);
}
