/*
 * Native constructor, destructor and field accessors for TextDescription, keyed by the raw pointer
 * that the wrapper holds.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class TextDescriptionSWIGJNI {
  public final static native long TextDescription_markerId_get(long descriptionPtr, TextDescription description);
  public final static native String TextDescription_text_get(long descriptionPtr, TextDescription description);
  public final static native void delete_TextDescription(long descriptionPtr);
  public final static native long new_TextDescription(long markerId, String text);
}
