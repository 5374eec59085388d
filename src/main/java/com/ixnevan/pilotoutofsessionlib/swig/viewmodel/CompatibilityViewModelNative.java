package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

public final class CompatibilityViewModelNative {


  /**
    * Needed to keep a pointer to the native C++ CompatibilityViewModelNative.
    */
  public transient long nativePtr;
  
  /**
    * Mark this object as such which is owned by Java side. Cleanup is done by finalizer.
    */
  public transient boolean ownsNative;
  
  /**
   * Frees the native object once, and only if it is owned. nativePtr is zeroed either way, so
   * later calls are harmless.
   */
  public final synchronized void releaseNative() { if (nativePtr != 0) { if (ownsNative) { ownsNative = false; ICompatibilityViewModelSWIGJNI.delete_CompatibilityViewModelNative(nativePtr); } nativePtr = 0; } }

  @Override
  public final void finalize() { releaseNative(); }
}
