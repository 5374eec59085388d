package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

import androidx.lifecycle.ViewModel;

public final class InAppReviewHelperViewModelNative 
  extends ViewModel
{


  /**
    * Needed to keep a pointer to the native C++ InAppReviewHelperViewModelNative.
    */
  public transient long nativePtr;
  
  /**
    * Mark this object as such which is owned by Java side. Cleanup is done by finalizer.
    */
  public transient boolean ownsNative;
  
  /**
   * Frees the native object once, and only if it is owned. nativePtr is zeroed either way, so
   * later calls do nothing.
   */
  public final synchronized void releaseNative() { if (nativePtr != 0) { if (ownsNative) { ownsNative = false; IInAppReviewHelperViewModelSWIGJNI.delete_InAppReviewHelperViewModelNative(nativePtr); } nativePtr = 0; } }
  
  @Override
  public final void finalize() { releaseNative(); }
   
   
  /**
   * Releases when the view model is cleared. finalize then finds nativePtr zero and does nothing.
   */
  @Override
  public final void onCleared() {
    /** Might need to delete this object. */
    releaseNative();
  }
}
