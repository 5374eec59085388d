/*
 * Declares JNI entry points for two settings types, SettingsViewModelNative and
 * ISettingsViewModel. Each type has the same three report calls and its own delete. Instance calls
 * take a native pointer followed by its Java wrapper, and the delete calls take only the pointer.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

public class ISettingsViewModelSWIGJNI {
  public final static native void SettingsViewModelNative_ReportSettingsClosed(long jarg1, SettingsViewModelNative jarg1_);
  public final static native void SettingsViewModelNative_ReportSettingsOpened(long jarg1, SettingsViewModelNative jarg1_);
  public final static native void SettingsViewModelNative_ReportShowSurfacesAndPointsChanged(long jarg1, SettingsViewModelNative jarg1_, boolean jarg2);
  public final static native void delete_SettingsViewModelNative(long jarg1);
  public final static native void ISettingsViewModel_ReportSettingsClosed(long jarg1, ISettingsViewModel jarg1_);
  public final static native void ISettingsViewModel_ReportSettingsOpened(long jarg1, ISettingsViewModel jarg1_);
  public final static native void ISettingsViewModel_ReportShowSurfacesAndPointsChanged(long jarg1, ISettingsViewModel jarg1_, boolean jarg2);
  public final static native void delete_ISettingsViewModel(long jarg1);
}
