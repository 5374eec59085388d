/*
 * Java handle on a native marking record that holds a marker type, x and y coordinates, a
 * participant id, a marking number and a select-if-exist flag. The field constructor builds the
 * record natively and owns it. The pointer constructor only wraps an existing record, which is how
 * the dispatch path uses it, with ownership false. Getters read each field back from native
 * memory, and delete frees the record only when owned.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.MarkerTypeNative;


public class MarkingDataAR
{
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  public MarkingDataAR(MarkerTypeNative markerType, double x, double y, long participantId, int markingNumber, boolean selectIfExist)
  {
    // The enum is passed as its numeric value, so a null markerType fails with a
    // NullPointerException before anything native is allocated.
    this(MarkingDataARSWIGJNI.new_MarkingDataAR(markerType.value, x, y, participantId, markingNumber, selectIfExist), true);
  }
  
  public MarkingDataAR(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  public MarkerTypeNative getMarkerType()
  {
    // Maps the stored number back to an enum constant, reversing the conversion done in the field
    // constructor.
    return MarkerTypeNative.fromValue(MarkingDataARSWIGJNI.MarkingDataAR_markerType_get(this.swigCPtr, this));
  }
  
  public double getX()
  {
    return MarkingDataARSWIGJNI.MarkingDataAR_x_get(this.swigCPtr, this);
  }
  
  public double getY()
  {
    return MarkingDataARSWIGJNI.MarkingDataAR_y_get(this.swigCPtr, this);
  }
  
  public long getParticipantId()
  {
    return MarkingDataARSWIGJNI.MarkingDataAR_participantId_get(this.swigCPtr, this);
  }
  
  public int getMarkingNumber()
  {
    return MarkingDataARSWIGJNI.MarkingDataAR_markingNumber_get(this.swigCPtr, this);
  }
  
  public boolean getSelectIfExist()
  {
    return MarkingDataARSWIGJNI.MarkingDataAR_selectIfExist_get(this.swigCPtr, this);
  }
  
  public static long getCPtr(MarkingDataAR data)
  {
    if (data == null) {
      return 0L;
    }
    return data.swigCPtr;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
  
  public static long swigRelease(MarkingDataAR data)
  {
    if (data != null)
    {
      if (data.swigCMemOwn)
      {
        long cPtr = data.swigCPtr;
        data.swigCMemOwn = false;
        data.delete();
        return cPtr;
      }
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    }
    return 0L;
  }
  
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        MarkingDataARSWIGJNI.delete_MarkingDataAR(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
}
