package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

public final class ClientIdViewModelNative {


  /**
    * Needed to keep a pointer to the native C++ ClientIdViewModelNative.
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
  public final synchronized void releaseNative() { if (nativePtr != 0) { if (ownsNative) { ownsNative = false; IClientIdViewModelSWIGJNI.delete_ClientIdViewModelNative(nativePtr); } nativePtr = 0; } }

  @Override
  public final void finalize() { releaseNative(); }
}
