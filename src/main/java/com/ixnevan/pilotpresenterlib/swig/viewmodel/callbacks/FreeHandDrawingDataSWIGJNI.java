package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native accessors for FreeHandDrawingData. The marker type crosses as an int, and the wrapper
 * converts it with MarkerType.fromValue.
 */
public class FreeHandDrawingDataSWIGJNI {
  public final static native int FreeHandDrawingData_markerType_get(long jarg1, FreeHandDrawingData jarg1_);
  public final static native double FreeHandDrawingData_x_get(long jarg1, FreeHandDrawingData jarg1_);
  public final static native double FreeHandDrawingData_y_get(long jarg1, FreeHandDrawingData jarg1_);
  public final static native long FreeHandDrawingData_participantId_get(long jarg1, FreeHandDrawingData jarg1_);
  public final static native boolean FreeHandDrawingData_replaceableByClick_get(long jarg1, FreeHandDrawingData jarg1_);
  public final static native long new_FreeHandDrawingData(int jarg1, double jarg2, double jarg3, long jarg4);
  public final static native void delete_FreeHandDrawingData(long jarg1);
}
