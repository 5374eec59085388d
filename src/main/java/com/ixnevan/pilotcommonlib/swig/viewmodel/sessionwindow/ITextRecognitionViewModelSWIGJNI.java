/*
 * Declares the native methods behind ITextRecognitionViewModel. SendText takes the Java String
 * directly and leaves any conversion to native code.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class ITextRecognitionViewModelSWIGJNI {
    public static final native void ITextRecognitionViewModel_RegisterForClientHasTextRecognitionFeature(long ptr, ITextRecognitionViewModel viewModel, long callbackPtr, IGenericSignalCallback callback);

    public static final native void ITextRecognitionViewModel_SendText(long ptr, ITextRecognitionViewModel viewModel, String text);

    public static final native void delete_ITextRecognitionViewModel(long ptr);
}
