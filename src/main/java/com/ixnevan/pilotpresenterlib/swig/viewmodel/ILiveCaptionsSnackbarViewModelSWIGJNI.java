/*
 * JNI bindings for the live-captions snackbar object and its caption-state holder: two callback
 * registrations, a destructor, a getter returning a raw long, an int-valued state read, and two
 * getters that return Java strings directly.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.LiveCaptionsLanguageChangedSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class ILiveCaptionsSnackbarViewModelSWIGJNI
{
  /**
   * Uses a dedicated callback type; like the other registration, it passes the callback's own
   * address and wrapper after the object's pair.
   */
  public static final native void LiveCaptionsSnackbarViewModelNative_RegisterForSpokenLanguageChanged(long paramLong1, LiveCaptionsSnackbarViewModelNative paramLiveCaptionsSnackbarViewModelNative, long paramLong2, LiveCaptionsLanguageChangedSignalCallback paramLiveCaptionsLanguageChangedSignalCallback);

  public static final native void NativeLiveDataLiveCaptionsState_RegisterNative(long paramLong1, NativeLiveDataLiveCaptionsState paramNativeLiveDataLiveCaptionsState, long paramLong2, VoidSignalCallback paramVoidSignalCallback);

  /**
   * Returns an int, unlike the long-returning getters in this file.
   */
  public static final native int NativeLiveDataLiveCaptionsState_GetNativeValue(long paramLong, NativeLiveDataLiveCaptionsState paramNativeLiveDataLiveCaptionsState);

  public static final native void delete_LiveCaptionsSnackbarViewModelNative(long paramLong);

  public static final native long LiveCaptionsSnackbarViewModelNative_GetLiveCaptionsState(long paramLong, LiveCaptionsSnackbarViewModelNative paramLiveCaptionsSnackbarViewModelNative);

  /**
   * Returns a Java String and takes the same arguments as the translation-language getter below.
   */
  public static final native String LiveCaptionsSnackbarViewModelNative_GetCurrentSpokenLanguage(long LiveCaptionsSnackbarViewModelNativePointer, LiveCaptionsSnackbarViewModelNative LiveCaptionsSnackbarViewModelNativeInstance);

  public static final native String LiveCaptionsSnackbarViewModelNative_GetCurrentTranslationLanguage(long LiveCaptionsSnackbarViewModelNativePointer, LiveCaptionsSnackbarViewModelNative LiveCaptionsSnackbarViewModelNativeInstance);
}
