/*
 * Static native entry points for ISettingsViewModel. Each takes the native address, the calls
 * other than delete also take the wrapper, and the toggle report also takes the boolean.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

public class ISettingsViewModelSWIGJNI {
  public final static native void delete_ISettingsViewModel(long jarg1);
  public final static native void ISettingsViewModel_ReportSettingsOpened(long jarg1, ISettingsViewModel jarg1_);
  public final static native void ISettingsViewModel_ReportSettingsClosed(long jarg1, ISettingsViewModel jarg1_);
  public final static native void ISettingsViewModel_ReportShowSurfacesAndPointsChanged(long jarg1, ISettingsViewModel jarg1_, boolean jarg2);
}
