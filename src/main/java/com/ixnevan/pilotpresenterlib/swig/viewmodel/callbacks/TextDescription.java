/*
 * Java handle for a native text description holding a marker id and text. Both getters read from
 * the native object on each call. The value constructor creates and owns the native object, and
 * delete releases it at most once.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class TextDescription {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TextDescription(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TextDescription obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees native memory only when this wrapper owns it. A wrapper built with cMemoryOwn false just
   * drops the pointer.
   */
  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        TextDescriptionSWIGJNI.delete_TextDescription(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public long getMarkerId()
  {
    return TextDescriptionSWIGJNI.TextDescription_markerId_get(swigCPtr, this);
  }

  public String getText()
  {
    return TextDescriptionSWIGJNI.TextDescription_text_get(swigCPtr, this);
  }

  public TextDescription(long markerId, String text)
  {
    this(TextDescriptionSWIGJNI.new_TextDescription(markerId, text), true);
  }
}
