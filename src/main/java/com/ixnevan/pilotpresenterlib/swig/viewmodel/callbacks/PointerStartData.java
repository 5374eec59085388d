/*
 * Read-only wrapper for a native record of where a pointer starts: its x and y, and the
 * participant's name and id. It stores only the address and an ownership flag, and each getter
 * reads the native field again through PointerStartDataSWIGJNI.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;


public class PointerStartData {
  private transient long swigCPtr;

  protected transient boolean swigCMemOwn;

  public PointerStartData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointerStartData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(PointerStartData obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      long ptr = obj.swigCPtr;
      // The flag is cleared before delete, so nothing is freed and only the wrapper's address is
      // zeroed while the caller takes the record.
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

  /**
   * Synchronized and guarded by the zero check, so a finalize after an explicit delete, or two
   * threads deleting at once, frees the record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointerStartDataSWIGJNI.delete_PointerStartData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PointerStartData(double x, double y, String participantName, long participantId) {
    // The participantName String goes to native code along with the numbers, and the resulting
    // record is owned by this wrapper.
    this(PointerStartDataSWIGJNI.new_PointerStartData(x, y, participantName, participantId), true);
  }

  public double getX() {
    return PointerStartDataSWIGJNI.PointerStartData_x_get(swigCPtr, this);
  }

  public double getY() {
    return PointerStartDataSWIGJNI.PointerStartData_y_get(swigCPtr, this);
  }

  public String getParticipantName() {
    // Read from the native field on each call.
    return PointerStartDataSWIGJNI.PointerStartData_participantName_get(swigCPtr, this);
  }

  public long getParticipantId() {
    return PointerStartDataSWIGJNI.PointerStartData_participantId_get(swigCPtr, this);
  }

}
