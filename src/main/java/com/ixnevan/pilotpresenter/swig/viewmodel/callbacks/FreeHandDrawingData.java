/*
 * Wraps a native free-hand drawing point made of a marker type, coordinates, a participant id and
 * a replaceable-by-click flag. Each getter reads the native field on every call. An ownership flag
 * decides whether delete, or finalize, also frees the native object.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

import com.ixnevan.pilot.base.MarkerType;

public class FreeHandDrawingData {
  public transient long swigCPtr;
  /**
   * Set by the constructor: false for addresses handed in by a callback, true for objects this
   * wrapper allocated itself.
   */
  public transient boolean swigCMemOwn;

  public FreeHandDrawingData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FreeHandDrawingData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native delete and zeroes the address, so repeated calls and a
   * later finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        FreeHandDrawingDataSWIGJNI.delete_FreeHandDrawingData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MarkerType getMarkerType() {
    // The marker type crosses as an int and is mapped back with MarkerType.fromValue.
    return MarkerType.fromValue(FreeHandDrawingDataSWIGJNI.FreeHandDrawingData_markerType_get(swigCPtr, this));
  }

  public double getX() {
    return FreeHandDrawingDataSWIGJNI.FreeHandDrawingData_x_get(swigCPtr, this);
  }

  public double getY() {
    return FreeHandDrawingDataSWIGJNI.FreeHandDrawingData_y_get(swigCPtr, this);
  }

  public long getParticipantId() {
    return FreeHandDrawingDataSWIGJNI.FreeHandDrawingData_participantId_get(swigCPtr, this);
  }

  /**
   * Reads the replaceable-by-click flag that the constructor below takes as isReplaceableByClick.
   */
  public boolean getReplaceableByClick() {
    return FreeHandDrawingDataSWIGJNI.FreeHandDrawingData_replaceableByClick_get(swigCPtr, this);
  }

  /**
   * Allocates a new native object and passes true, so this wrapper owns it; markerType must not be
   * null, because getValue is called on it.
   */
  public FreeHandDrawingData(MarkerType markerType, double x, double y, long participantId, boolean isReplaceableByClick) {
    this(FreeHandDrawingDataSWIGJNI.new_FreeHandDrawingData(markerType.getValue(), x, y, participantId, isReplaceableByClick), true);
  }

}
