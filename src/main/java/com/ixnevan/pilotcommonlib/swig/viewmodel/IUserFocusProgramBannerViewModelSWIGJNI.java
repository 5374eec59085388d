/*
 * Declares the native entries behind IUserFocusProgramBannerViewModel: two queries returning a
 * String and a boolean, two event calls, and a delete that takes only the pointer. Each instance
 * call takes the native pointer and its Java wrapper.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

public class IUserFocusProgramBannerViewModelSWIGJNI {
  public final static native void IUserFocusProgramBannerViewModel_Dismiss(long jarg1, IUserFocusProgramBannerViewModel jarg1_);
  public final static native String IUserFocusProgramBannerViewModel_GetLearnMoreURL(long jarg1, IUserFocusProgramBannerViewModel jarg1_);
  public final static native void IUserFocusProgramBannerViewModel_OnActionButton(long jarg1, IUserFocusProgramBannerViewModel jarg1_);
  public final static native boolean IUserFocusProgramBannerViewModel_ShouldShowBanner(long jarg1, IUserFocusProgramBannerViewModel jarg1_);
  public final static native void delete_IUserFocusProgramBannerViewModel(long jarg1);
}
