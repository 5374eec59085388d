/*
 * Declares the two native entry points behind IScreenSharingTriggerViewModel: reading the active
 * flag and deleting the object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

public class IScreenSharingTriggerViewModelSWIGJNI {
    public static final native long IScreenSharingTriggerViewModel_ScreenSharingActive(long ptr, IScreenSharingTriggerViewModel viewModel);

    public static final native void delete_IScreenSharingTriggerViewModel(long ptr);
}
