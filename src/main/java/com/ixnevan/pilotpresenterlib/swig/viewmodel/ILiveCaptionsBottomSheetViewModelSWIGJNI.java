/*
 * JNI bindings for the live-captions bottom-sheet object and a native live-data holder of caption
 * languages: a destructor, a state update taking two flags, getters that return raw longs, and a
 * registration that subscribes a callback.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class ILiveCaptionsBottomSheetViewModelSWIGJNI
{
  public static final native void delete_LiveCaptionsBottomSheetViewModelNative(long paramLong);

  public static final native void LiveCaptionsBottomSheetViewModelNative_UpdateLiveCaptionsState(long paramLong, LiveCaptionsBottomSheetViewModelNative paramLiveCaptionsBottomSheetViewModelNative, boolean paramBoolean1, boolean paramBoolean2);

  public static final native long NativeLiveDataLiveCaptionsLanguage_GetNativeValue(long paramLong, NativeLiveDataLiveCaptionsLanguage paramNativeLiveDataLiveCaptionsLanguage);

  /**
   * Passes a second address-and-wrapper pair, this time for the callback being registered.
   */
  public static final native void NativeLiveDataLiveCaptionsLanguage_RegisterNative(long paramLong1, NativeLiveDataLiveCaptionsLanguage paramNativeLiveDataLiveCaptionsLanguage, long paramLong2, VoidSignalCallback paramVoidSignalCallback);

  public static final native long LiveCaptionsBottomSheetViewModelNative_GetSelectedLanguage(long paramLong, LiveCaptionsBottomSheetViewModelNative paramLiveCaptionsBottomSheetViewModelNative);
}
