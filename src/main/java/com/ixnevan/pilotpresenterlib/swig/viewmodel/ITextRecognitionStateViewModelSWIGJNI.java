/*
 * JNI bindings for the text-recognition state: a destructor, a setter taking a boolean, and a
 * getter whose result is a raw long rather than the boolean the setter takes.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public abstract class ITextRecognitionStateViewModelSWIGJNI
{
  public static final native void delete_TextRecognitionStateViewModelNative(long paramLong);

  public static final native void TextRecognitionStateViewModelNative_SetTextRecognitionEnabled(long paramLong, TextRecognitionStateViewModelNative paramTextRecognitionStateViewModelNative, boolean paramBoolean);

  public static final native long TextRecognitionStateViewModelNative_GetTextRecognitionEnabled(long paramLong, TextRecognitionStateViewModelNative paramTextRecognitionStateViewModelNative);
}
