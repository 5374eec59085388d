/*
 * Java handle for a native text position holding x, y and a participant id. Getters fetch each
 * value from the native object on every call. The value constructor allocates and owns a native
 * object, and delete frees it at most once.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class TextPosition {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TextPosition(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TextPosition obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete()
  {
    // A zero pointer makes repeat calls, such as the one from finalize, do nothing. Native memory
    // is freed only when this wrapper owns it.
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        TextPositionSWIGJNI.delete_TextPosition(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public long getParticipantId()
  {
    return TextPositionSWIGJNI.TextPosition_participantId_get(swigCPtr, this);
  }

  public double getX()
  {
    return TextPositionSWIGJNI.TextPosition_x_get(swigCPtr, this);
  }

  public double getY()
  {
    return TextPositionSWIGJNI.TextPosition_y_get(swigCPtr, this);
  }

  public TextPosition(double x, double y, long participantId)
  {
    this(TextPositionSWIGJNI.new_TextPosition(x, y, participantId), true);
  }
}
