/*
 * Exposes a native settings view model as an androidx ViewModel that reports when settings are
 * opened or closed and when the show-surfaces-and-points flag changes. Native memory is released
 * in onCleared or, failing that, in finalize. Both go through the synchronized release, which
 * deletes only once and only when this wrapper owns the object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;


import androidx.lifecycle.ViewModel;
public class SettingsViewModelNative extends ViewModel {
  public transient long cPtr;
  public transient boolean memOwn;

  public SettingsViewModelNative(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  @Override
  public void finalize() {
    release();
  }

  @Override
  public void onCleared() {
    super.onCleared();
    release();
  }

  public void reportSettingsClosed() {
    ISettingsViewModelSWIGJNI.SettingsViewModelNative_ReportSettingsClosed(cPtr, this);
  }

  public void reportSettingsOpened() {
    ISettingsViewModelSWIGJNI.SettingsViewModelNative_ReportSettingsOpened(cPtr, this);
  }

  public void reportShowSurfacesAndPointsChanged(boolean show) {
    ISettingsViewModelSWIGJNI.SettingsViewModelNative_ReportShowSurfacesAndPointsChanged(cPtr, this, show);
  }

  public synchronized void release() {
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        ISettingsViewModelSWIGJNI.delete_SettingsViewModelNative(cPtr);
      }
      cPtr = 0;
    }
  }
}
