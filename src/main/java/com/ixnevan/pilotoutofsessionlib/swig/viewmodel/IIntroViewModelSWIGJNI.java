/*
 * Declares the JNI entry points for the intro view model: five report calls and a delete, each
 * taking the pointer held in an IntroViewModelNative.
 */
package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

public abstract class IIntroViewModelSWIGJNI {

  public final static native void IntroViewModelNative_ReportIntroOpened(long jarg1, IntroViewModelNative jarg1_);
  public final static native void IntroViewModelNative_ReportIntroOpenedFromSettings(long jarg1, IntroViewModelNative jarg1_);
  public final static native void IntroViewModelNative_ReportArCoreInstallationRequested(long jarg1, IntroViewModelNative jarg1_);
  public final static native void IntroViewModelNative_ReportIntroFinished(long jarg1, IntroViewModelNative jarg1_);
  public final static native void IntroViewModelNative_ReportIntroSkipped(long jarg1, IntroViewModelNative jarg1_);
  /**
   * IntroViewModelNative.releaseNative, called from onCleared or finalize, deletes through here at
   * most once because it checks ownsNative and zeroes nativePtr.
   */
  public final static native void delete_IntroViewModelNative(long jarg1);
}
