/*
 * Declares the JNI entry points for the compatibility view model: four report calls that each take
 * the native pointer plus its CompatibilityViewModelNative wrapper, and a delete call.
 */
package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

public abstract class ICompatibilityViewModelSWIGJNI {

  public final static native void CompatibilityViewModelNative_ReportCompatibilityView(long jarg1, CompatibilityViewModelNative jarg1_);
  public final static native void CompatibilityViewModelNative_ReportArCoreInstall(long jarg1, CompatibilityViewModelNative jarg1_);
  public final static native void CompatibilityViewModelNative_ReportReadMoreClick(long jarg1, CompatibilityViewModelNative jarg1_);
  public final static native void CompatibilityViewModelNative_ReportArCoreGotIt(long jarg1, CompatibilityViewModelNative jarg1_);
  /**
   * Reached through CompatibilityViewModelNative.releaseNative, which clears ownsNative before
   * deleting so the finalizer cannot free the same pointer twice.
   */
  public final static native void delete_CompatibilityViewModelNative(long jarg1);
}
