/*
 * Static JNI bindings for the camera-control object: a destructor, calls that push flashlight
 * availability, flashlight state, maximum zoom and zoom level into native code, and two getters
 * that return raw longs. Each instance call passes the native address beside its Java wrapper.
 * Because the wrapper is a call argument it stays reachable, so its finalizer cannot free the
 * object during the call.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public abstract class ICameraControlViewModelSWIGJNI
{
  public static final native void delete_ICameraControlViewModel(long paramLong);

  public static final native void ICameraControlViewModel_SendFlashlightAvailable(long paramLong, ICameraControlViewModel paramICameraControlViewModel, boolean paramBoolean);

  public static final native void ICameraControlViewModel_SendFlashlightState(long paramLong, ICameraControlViewModel paramICameraControlViewModel, boolean paramBoolean);

  public static final native long ICameraControlViewModel_GetFlashLightState(long paramLong, ICameraControlViewModel paramICameraControlViewModel);

  public static final native void ICameraControlViewModel_SendMaxZoomLevel(long paramLong, ICameraControlViewModel paramICameraControlViewModel, int paramInt);

  public static final native void ICameraControlViewModel_SendZoomLevel(long paramLong, ICameraControlViewModel paramICameraControlViewModel, int paramInt);

  public static final native long ICameraControlViewModel_GetZoomLevel(long paramLong, ICameraControlViewModel paramICameraControlViewModel);
}
