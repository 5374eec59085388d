/*
 * Wraps a native settings view model behind a JNI handle and forwards the settings opened,
 * settings closed and show-surfaces-and-points reports to native code with the stored handle. The
 * native object is deleted at most once, through release, which both close and finalize reach, and
 * only when the wrapper was created as its owner.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import base.NativeViewModel;

public class ISettingsViewModel extends NativeViewModel
{
  public transient boolean memoryOwned_;
  public transient long nativeHandle_;

  public ISettingsViewModel(long ptr, boolean ownMemory)
  {
    this.memoryOwned_ = ownMemory;
    this.nativeHandle_ = ptr;
  }

  @Override
  public void finalize()
  {
    release();
  }

  public synchronized void release()
  {
    // Clearing the owned flag before the delete and zeroing the handle afterwards make any later
    // release call do nothing.
    if (nativeHandle_ != 0L) {
      if (memoryOwned_) {
        memoryOwned_ = false;
        ISettingsViewModelSWIGJNI.delete_ISettingsViewModel(nativeHandle_);
      }
      nativeHandle_ = 0L;
    }
  }

  public void reportSettingsClosed()
  {
    ISettingsViewModelSWIGJNI.ISettingsViewModel_ReportSettingsClosed(this.nativeHandle_, this);
  }

  public void reportSettingsOpened()
  {
    ISettingsViewModelSWIGJNI.ISettingsViewModel_ReportSettingsOpened(this.nativeHandle_, this);
  }

  public void reportShowSurfacesAndPointsChanged(boolean newValue)
  {
    ISettingsViewModelSWIGJNI.ISettingsViewModel_ReportShowSurfacesAndPointsChanged(this.nativeHandle_, this, newValue);
  }

  @Override
  public void close()
  {
    super.close();

    release();
  }
}
