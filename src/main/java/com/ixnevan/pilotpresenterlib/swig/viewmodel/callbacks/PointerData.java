/*
 * Read-only wrapper for a native pointer record with x and y coordinates and a participant id,
 * holding the record's address and an ownership flag. Each call reads the values through
 * PointerDataSWIGJNI. The value constructor creates the record and owns it, and delete or finalize
 * frees it once.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;


public class PointerData {
  private transient long swigCPtr;

  protected transient boolean swigCMemOwn;

  public PointerData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointerData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A borrowing wrapper cannot be released and throws. Otherwise ownership moves to the caller,
   * the wrapper's address becomes 0, and the native record is left alive.
   */
  public static long swigRelease(PointerData obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointerDataSWIGJNI.delete_PointerData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PointerData(double x, double y, long participantId) {
    this(PointerDataSWIGJNI.new_PointerData(x, y, participantId), true);
  }

  public double getX() {
    // Each getter passes this along with the address, which keeps the wrapper reachable during the
    // native call so finalize cannot free the record mid-read.
    return PointerDataSWIGJNI.PointerData_x_get(swigCPtr, this);
  }

  public double getY() {
    return PointerDataSWIGJNI.PointerData_y_get(swigCPtr, this);
  }

  public long getParticipantId() {
    return PointerDataSWIGJNI.PointerData_participantId_get(swigCPtr, this);
  }

}
