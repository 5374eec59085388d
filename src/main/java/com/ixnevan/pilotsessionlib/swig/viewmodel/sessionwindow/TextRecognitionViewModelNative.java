/*
 * Keeps the native handle of a text-recognition view model. delete frees it when owned and then
 * zeroes it, so whichever of onCleared and finalize runs second finds nothing left to do.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.ViewModel;

public final class TextRecognitionViewModelNative
  extends ViewModel
{
  public transient long nativePtr;
  public transient boolean ownsNative;
  
  @Override
  public final void finalize()
  {
    delete();
  }
  
  @Override
  public final void onCleared()
  {
    delete();
  }
  
  public final synchronized void delete()
  {
    if (nativePtr != 0L) {
      if (ownsNative) {
        ownsNative = false;
        ITextRecognitionViewModelSWIGJNI.delete_TextRecognitionViewModelNative(nativePtr);
      }
      nativePtr = 0L;
    }
  }
}
