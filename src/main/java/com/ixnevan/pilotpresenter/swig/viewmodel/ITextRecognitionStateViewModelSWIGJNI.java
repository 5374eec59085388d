/*
 * Declares native calls to read and set whether text recognition is enabled, plus release of the
 * native object; the getter returns a long while the setter takes a boolean.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITextRecognitionStateViewModel;

public class ITextRecognitionStateViewModelSWIGJNI {
  public final static native long ITextRecognitionStateViewModel_GetTextRecognitionEnabled(long jarg1, ITextRecognitionStateViewModel jarg1_);
  public final static native void ITextRecognitionStateViewModel_SetTextRecognitionEnabled(long jarg1, ITextRecognitionStateViewModel jarg1_, boolean jarg2);
  public final static native void delete_ITextRecognitionStateViewModel(long jarg1);
}
