/*
 * JNI bindings for the screen-sharing trigger object: the destructor that its wrapper's release
 * calls, a getter returning a raw long, and a window-size setter taking three ints.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public abstract class IScreenSharingTriggerViewModelSWIGJNI
{
  public static final native void delete_IScreenSharingTriggerViewModel(long paramLong);

  public static final native long IScreenSharingTriggerViewModel_ScreenSharingActive(long paramLong, IScreenSharingTriggerViewModel paramIScreenSharingTriggerViewModel);

  public static final native void IScreenSharingTriggerViewModel_SetActivityWindowSize(long paramLong, IScreenSharingTriggerViewModel paramIScreenSharingTriggerViewModel, int paramInt1, int paramInt2, int paramInt3);
}
