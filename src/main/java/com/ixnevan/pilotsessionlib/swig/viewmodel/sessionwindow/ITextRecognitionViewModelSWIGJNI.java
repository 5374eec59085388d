/*
 * Declares JNI entry points that forward a text string to native code for two view model types,
 * TextRecognitionViewModelNative and ITextRecognitionViewModel, each with its own delete call.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public abstract class ITextRecognitionViewModelSWIGJNI {

    public final static native void TextRecognitionViewModelNative_SendText(
            long nativeObjPtr, TextRecognitionViewModelNative self, String text);

    public final static native void delete_TextRecognitionViewModelNative(long nativeObjPtr);
  public final static native void ITextRecognitionViewModel_SendText(long jarg1, ITextRecognitionViewModel jarg1_, String jarg2);
  public final static native void delete_ITextRecognitionViewModel(long jarg1);
}
