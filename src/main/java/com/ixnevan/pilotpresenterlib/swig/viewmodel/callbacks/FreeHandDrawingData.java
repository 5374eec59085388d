/*
 * Wraps a native free-hand drawing point: marker type, x, y and participant id. A wrapper built
 * from values owns the native object; one built from a pointer with false only borrows it. delete
 * and finalize free only owned memory. swigRelease hands the pointer to a native owner and
 * detaches the wrapper without freeing.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.MarkerTypeNative;


public class FreeHandDrawingData {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * The flag says whether this wrapper must free the pointer; the native dispatcher passes false.
   */
  public FreeHandDrawingData(long j, boolean bl) {
    this.swigCMemOwn = bl;
    this.swigCPtr = j;
  }

  public FreeHandDrawingData(MarkerTypeNative t, double x, double y, long participantId) {
    this(FreeHandDrawingDataSWIGJNI.new_FreeHandDrawingData(t.value, x, y, participantId), true);
  }

  public static long getCPtr(FreeHandDrawingData object) {
    // Null maps to 0, so native code receives a null pointer.
    return object == null ? 0 : object.swigCPtr;
  }

  public static long swigRelease(FreeHandDrawingData object) {
    long l = 0;
    if (object != null) {
      if (object.swigCMemOwn) {
        l = object.swigCPtr;
        object.swigCMemOwn = false;
        object.delete();
        return l;
      }
      // Releasing a borrowed object fails, since this wrapper has no ownership to hand over.
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        FreeHandDrawingDataSWIGJNI.delete_FreeHandDrawingData(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    this.delete();
  }

  public MarkerTypeNative getMarkerType() {
    // The stored int is turned back into the enum by MarkerTypeNative.fromValue.
    return MarkerTypeNative.fromValue(FreeHandDrawingDataSWIGJNI.FreeHandDrawingData_markerType_get(this.swigCPtr, this));
  }

  public long getParticipantId() {
    return FreeHandDrawingDataSWIGJNI.FreeHandDrawingData_participantId_get(this.swigCPtr, this);
  }

  public double getX() {
    return FreeHandDrawingDataSWIGJNI.FreeHandDrawingData_x_get(this.swigCPtr, this);
  }

  public double getY() {
    return FreeHandDrawingDataSWIGJNI.FreeHandDrawingData_y_get(this.swigCPtr, this);
  }
}
