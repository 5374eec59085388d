/*
 * Wraps a native record pairing a participant id with a ParticipantColor. Both fields can be read
 * and written through JNI, with the color passed as its int code. The two-argument public
 * constructor allocates a native record that this wrapper owns.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

public class ParticipantWithColor {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public ParticipantWithColor(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ParticipantWithColor obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Frees the record only when this wrapper owns it; zeroing the pointer means later calls and
   * finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        ParticipantWithColorSWIGJNI.delete_ParticipantWithColor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void finalize()
  {
    delete();
  }
  
  public long getParticipantId()
  {
    return ParticipantWithColorSWIGJNI.ParticipantWithColor_participantId_get(swigCPtr, this);
  }
  
  public ParticipantColor getColor()
  {
    // Throws IllegalArgumentException if the native int is not one of the ParticipantColor codes.
    return ParticipantColor.swigToEnum(ParticipantWithColorSWIGJNI.ParticipantWithColor_color_get(swigCPtr, this));
  }
  
  public void setParticipantId(long value)
  {
    ParticipantWithColorSWIGJNI.ParticipantWithColor_participantId_set(swigCPtr, this, value);
  }
  
  public void setColor(ParticipantColor value)
  {
    // A null value throws NullPointerException before the native setter is reached.
    ParticipantWithColorSWIGJNI.ParticipantWithColor_color_set(swigCPtr, this, value.swigValue());
  }
  
  public ParticipantWithColor(long participantId, ParticipantColor color) {
    // A null color fails the same way, before any native allocation.
    this(ParticipantWithColorSWIGJNI.new_ParticipantWithColor(participantId, color.swigValue()), true);
  }
  
}
