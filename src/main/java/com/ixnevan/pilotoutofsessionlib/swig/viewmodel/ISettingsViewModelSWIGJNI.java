/*
 * Declares the JNI entry points for the settings view model: report calls, an online query and a
 * delete.
 */
package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

public abstract class ISettingsViewModelSWIGJNI {

  public final static native void SettingsViewModelNative_ReportSettingsOpened(long jarg1, SettingsViewModelNative jarg1_);
  public final static native void SettingsViewModelNative_ReportSettingsClosed(long jarg1, SettingsViewModelNative jarg1_);
  /**
   * The online state comes back as a raw long, not a Java boolean.
   */
  public final static native long SettingsViewModelNative_IsOnline(long jarg1, SettingsViewModelNative jarg1_);
  /**
   * The new setting travels as a plain Java boolean.
   */
  public final static native void SettingsViewModelNative_ReportShowSurfacesAndPointsChanged(long jarg1, SettingsViewModelNative jarg1_, boolean jarg2);
  public final static native void delete_SettingsViewModelNative(long jarg1);
}
