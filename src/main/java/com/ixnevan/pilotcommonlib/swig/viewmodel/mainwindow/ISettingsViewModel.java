/*
 * Wraps a native settings view model by address and forwards the settings opened and closed
 * reports and a surfaces-and-points toggle to ISettingsViewModelSWIGJNI. releaseResources runs the
 * base cleanup and then dispose. dispose frees the native object only if owned and zeroes cPtr, so
 * a later finalize does nothing.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import common.BaseViewModel;

public class ISettingsViewModel extends BaseViewModel {
  public transient long cPtr;
  public transient boolean cMemOwn;
  
  public ISettingsViewModel(long cPtr, boolean cMemOwn) {
    this.cMemOwn = cMemOwn;
    this.cPtr = cPtr;
  }

  @Override
  public void finalize() {
    dispose();
  }
  
  @Override
  public void releaseResources() {
     super.releaseResources();
     this.dispose();
  }
  
  public synchronized void dispose() {
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        ISettingsViewModelSWIGJNI.delete_ISettingsViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public void reportSettingsOpened() {
    ISettingsViewModelSWIGJNI.ISettingsViewModel_ReportSettingsOpened(cPtr, this);
  }

  public void reportSettingsClosed() {
    ISettingsViewModelSWIGJNI.ISettingsViewModel_ReportSettingsClosed(cPtr, this);
  }

  /**
   * isEnabled is passed through as given.
   */
  public void reportShowSurfacesAndPointsChanged(boolean isEnabled) {
    ISettingsViewModelSWIGJNI.ISettingsViewModel_ReportShowSurfacesAndPointsChanged(cPtr, this, isEnabled);
  }

}
