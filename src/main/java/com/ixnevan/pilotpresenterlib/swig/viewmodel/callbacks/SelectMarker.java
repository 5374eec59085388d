/*
 * Wraps a native marker holding x, y and a participant id, and reads each value through native
 * getters on the held pointer. The ownership flag decides whether delete frees the native object;
 * a wrapper made with false only zeroes its pointer.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;


public class SelectMarker {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public SelectMarker(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SelectMarker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SelectMarker obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      // The pointer is saved before ownership is dropped, so the following delete zeroes this
      // wrapper without freeing the object it hands back.
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SelectMarkerSWIGJNI.delete_SelectMarker(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SelectMarker(double x, double y, long participantId) {
    this(SelectMarkerSWIGJNI.new_SelectMarker(x, y, participantId), true);
  }

  public double getX() {
    return SelectMarkerSWIGJNI.SelectMarker_x_get(swigCPtr, this);
  }

  public double getY() {
    return SelectMarkerSWIGJNI.SelectMarker_y_get(swigCPtr, this);
  }

  public long getParticipantId() {
    return SelectMarkerSWIGJNI.SelectMarker_participantId_get(swigCPtr, this);
  }

}
