/*
 * Java handle for a native GIF description that holds a position, a URL and a participant id.
 * Getters read from the native object on every call. The value constructor allocates and owns a
 * native object, while the pointer constructor can wrap an existing one without owning it.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class GifDescription {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GifDescription(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GifDescription obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Repeat calls, including the one from finalize, do nothing because the pointer is already zero.
   * Native memory is freed only when this wrapper owns it.
   */
  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        GifDescriptionSWIGJNI.delete_GifDescription(swigCPtr);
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
    return GifDescriptionSWIGJNI.GifDescription_participantId_get(swigCPtr, this);
  }

  public String getUrl()
  {
    return GifDescriptionSWIGJNI.GifDescription_url_get(swigCPtr, this);
  }

  public double getX()
  {
    return GifDescriptionSWIGJNI.GifDescription_x_get(swigCPtr, this);
  }

  public double getY()
  {
    return GifDescriptionSWIGJNI.GifDescription_y_get(swigCPtr, this);
  }

  public GifDescription(double x, double y, String url, long participantId)
  {
    this(GifDescriptionSWIGJNI.new_GifDescription(x, y, url, participantId), true);
  }
}
