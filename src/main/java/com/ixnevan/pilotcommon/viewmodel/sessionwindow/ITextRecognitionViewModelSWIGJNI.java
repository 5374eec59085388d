/*
 * Declares the native calls that free a text-recognition view model, send it a text string, and
 * register for notice that the client has the text-recognition feature.
 */
package com.ixnevan.pilotcommon.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.ITextRecognitionViewModel;

public class ITextRecognitionViewModelSWIGJNI {
  public final static native void delete_ITextRecognitionViewModel(long jarg1);
  public final static native void ITextRecognitionViewModel_SendText(long jarg1, ITextRecognitionViewModel jarg1_, String jarg2);
  public final static native void ITextRecognitionViewModel_RegisterForClientHasTextRecognitionFeature(long jarg1, ITextRecognitionViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
}
