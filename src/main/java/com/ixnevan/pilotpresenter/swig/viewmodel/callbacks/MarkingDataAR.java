/*
 * Wraps a native marking record holding a marker type, x and y coordinates, a participant id, a
 * marking number and a select flag. Each field is read through a JNI getter, and there are no
 * setters. The six-argument constructor allocates a new native record that this wrapper owns,
 * while the two-argument constructor only wraps an existing pointer with the ownership it is
 * given.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

import com.ixnevan.pilot.base.MarkerType;

public class MarkingDataAR {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public MarkingDataAR(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MarkingDataAR obj)
  {
    // A null wrapper becomes pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Frees the record only if this wrapper owns it, then zeroes the pointer, so repeated calls and
   * finalize do nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        MarkingDataARSWIGJNI.delete_MarkingDataAR(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void finalize()
  {
    delete();
  }
  
  public MarkerType getMarkerType()
  {
    // The native side stores the marker type as an int, which MarkerType.fromValue converts back
    // to the enum.
    return MarkerType.fromValue(MarkingDataARSWIGJNI.MarkingDataAR_markerType_get(swigCPtr, this));
  }
  
  public double getX()
  {
    return MarkingDataARSWIGJNI.MarkingDataAR_x_get(swigCPtr, this);
  }
  
  public double getY()
  {
    return MarkingDataARSWIGJNI.MarkingDataAR_y_get(swigCPtr, this);
  }
  
  public long getParticipantId()
  {
    return MarkingDataARSWIGJNI.MarkingDataAR_participantId_get(swigCPtr, this);
  }
  
  public int getMarkingNumber()
  {
    return MarkingDataARSWIGJNI.MarkingDataAR_markingNumber_get(swigCPtr, this);
  }
  
  public boolean getSelectIfExist()
  {
    return MarkingDataARSWIGJNI.MarkingDataAR_selectIfExist_get(swigCPtr, this);
  }
  
  public MarkingDataAR(MarkerType markerType, double x, double y, long participantId, int markingNumber, boolean selectIfExist) {
    // A null markerType throws NullPointerException before any native allocation. The new record
    // is wrapped as owned, so delete or finalize frees it.
    this(MarkingDataARSWIGJNI.new_MarkingDataAR(markerType.getValue(), x, y, participantId, markingNumber, selectIfExist), true);
  }
  
}
