/*
 * Declares the native calls that free a screen-sharing trigger view model and read whether screen
 * sharing is active. The answer comes back as a long.
 */
package com.ixnevan.pilotcommon.viewmodel.sessionwindow;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IScreenSharingTriggerViewModel;

public class IScreenSharingTriggerViewModelSWIGJNI {
  public final static native void delete_IScreenSharingTriggerViewModel(long jarg1);
  public final static native long IScreenSharingTriggerViewModel_ScreenSharingActive(long jarg1, IScreenSharingTriggerViewModel jarg1_);
}
