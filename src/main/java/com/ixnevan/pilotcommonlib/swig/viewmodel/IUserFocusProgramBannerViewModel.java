/*
 * Exposes a native banner view model to Android UI as an androidx ViewModel. It answers whether to
 * show the banner and what the learn-more URL is, and it forwards dismiss and action-button
 * events. The native object is released in onCleared or in finalize, whichever runs first. The
 * later call finds cPtr 0 and does nothing.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;


import androidx.lifecycle.ViewModel;
public class IUserFocusProgramBannerViewModel extends ViewModel {
  public transient long cPtr;
  public transient boolean memOwn;

  public IUserFocusProgramBannerViewModel(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  public synchronized void release() {
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        IUserFocusProgramBannerViewModelSWIGJNI.delete_IUserFocusProgramBannerViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  @Override
  public void finalize() {
    release();
  }

  /**
   * This releases native memory when the ViewModel's owner is done, instead of waiting for garbage
   * collection to run finalize.
   */
  @Override
  public void onCleared() {
    super.onCleared();
    release();
  }

  public void dismiss() {
    IUserFocusProgramBannerViewModelSWIGJNI.IUserFocusProgramBannerViewModel_Dismiss(cPtr, this);
  }

  public String getLearnMoreUrl() {
    return IUserFocusProgramBannerViewModelSWIGJNI.IUserFocusProgramBannerViewModel_GetLearnMoreURL(cPtr, this);
  }

  public void onActionButton() {
    IUserFocusProgramBannerViewModelSWIGJNI.IUserFocusProgramBannerViewModel_OnActionButton(cPtr, this);
  }

  public boolean shouldShowBanner() {
    return IUserFocusProgramBannerViewModelSWIGJNI.IUserFocusProgramBannerViewModel_ShouldShowBanner(cPtr, this);
  }
}
