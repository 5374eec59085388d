package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

public final class IUsageLimitationViewModel {


  /**
    * Needed to keep a pointer to the native C++ IUsageLimitationViewModel.
    */
  public transient long nativePtr;
  
  /**
    * Mark this object as such which is owned by Java side. Cleanup is done by finalizer.
    */
  public transient boolean ownsNative;
  
  /**
   * Frees the native object once, if owned. nativePtr is zeroed either way, so later calls do
   * nothing.
   */
  public final synchronized void releaseNative() { if (nativePtr != 0) { if (ownsNative) { ownsNative = false; IUsageLimitationViewModelSWIGJNI.delete_IUsageLimitationViewModel(nativePtr); } nativePtr = 0; } }
  
  @Override
  public final void finalize() { releaseNative(); }
}
