/*
 * Wraps a native record that pairs a participant id with a ParticipantColor, holding only the
 * record's address and an ownership flag. Every getter and setter forwards that address to
 * ParticipantWithColorSWIGJNI. A wrapper built from values owns its record and frees it in delete
 * or finalize, while a wrapper built from a raw address may only borrow it.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ParticipantColor;


public class ParticipantWithColor {
  /**
   * Native address of the record; it is 0 once deleted or released, and delete treats 0 as nothing
   * left to free.
   */
  private transient long swigCPtr;

  /**
   * True when this wrapper must free the native record itself.
   */
  protected transient boolean swigCMemOwn;

  public ParticipantWithColor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ParticipantWithColor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ParticipantWithColor obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      long ptr = obj.swigCPtr;
      // Clearing the flag before delete makes delete only zero the address, so the returned record
      // stays alive for its new owner; a borrowing wrapper throws above instead.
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
        ParticipantWithColorSWIGJNI.delete_ParticipantWithColor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ParticipantWithColor(long participantId, ParticipantColor color) {
    // The color is passed as its swigValue, so a null color fails with NullPointerException before
    // any native record is created.
    this(ParticipantWithColorSWIGJNI.new_ParticipantWithColor(participantId, color.swigValue()), true);
  }

  public void setParticipantId(long value) {
    ParticipantWithColorSWIGJNI.ParticipantWithColor_participantId_set(swigCPtr, this, value);
  }

  public void setColor(ParticipantColor value) {
    ParticipantWithColorSWIGJNI.ParticipantWithColor_color_set(swigCPtr, this, value.swigValue());
  }

  public long getParticipantId() {
    return ParticipantWithColorSWIGJNI.ParticipantWithColor_participantId_get(swigCPtr, this);
  }

  public ParticipantColor getColor() {
    // The stored number is mapped back to the enum through swigToEnum.
    return ParticipantColor.swigToEnum(ParticipantWithColorSWIGJNI.ParticipantWithColor_color_get(swigCPtr, this));
  }

}
