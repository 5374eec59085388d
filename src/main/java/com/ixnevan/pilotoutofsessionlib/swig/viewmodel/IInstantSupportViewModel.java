package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

import androidx.lifecycle.ViewModel;

public final class IInstantSupportViewModel 
  extends ViewModel
{

  /**
    * Needed to keep a pointer to the native C++ IInstantSupportViewModel.
    */
  public transient long nativePtr;
  
  /**
    * Mark this object as such which is owned by Java side. Cleanup is done by finalizer.
    */
  public transient boolean ownsNative;
  
  /**
   * Frees the native object once, if owned, and always zeroes nativePtr so repeat calls do
   * nothing.
   */
  public final synchronized void releaseNative() { if (nativePtr != 0) { if (ownsNative) { ownsNative = false; IInstantSupportViewModelSWIGJNI.delete_IInstantSupportViewModel(nativePtr); } nativePtr = 0; } }
  
  @Override
  public final void finalize() { releaseNative(); }
   
  /**
   * Releases when the view model is cleared, so the later finalize call finds nativePtr zero.
   */
  @Override
  public final void onCleared() {
    /** Might need to delete this object. */
    releaseNative();
  }
}
