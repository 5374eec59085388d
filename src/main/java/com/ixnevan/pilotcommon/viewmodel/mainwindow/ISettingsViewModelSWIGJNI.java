/*
 * Declares the native calls that free a settings view model, report when settings are opened and
 * closed, and report a toggle change.
 */
package com.ixnevan.pilotcommon.viewmodel.mainwindow;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.ISettingsViewModel;

public class ISettingsViewModelSWIGJNI {
  public final static native void delete_ISettingsViewModel(long jarg1);
  public final static native void ISettingsViewModel_ReportSettingsOpened(long jarg1, ISettingsViewModel jarg1_);
  public final static native void ISettingsViewModel_ReportSettingsClosed(long jarg1, ISettingsViewModel jarg1_);
  /**
   * jarg2 carries the new on/off value of the show-surfaces-and-points setting.
   */
  public final static native void ISettingsViewModel_ReportShowSurfacesAndPointsChanged(long jarg1, ISettingsViewModel jarg1_, boolean jarg2);
}
