/*
 * JNI bindings for the confirm-language object: a destructor, two getters returning raw longs, and
 * a call that reports the language request as finished.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public abstract class ILiveCaptionsConfirmLanguageViewModelSWIGJNI
{
  public static final native void delete_LiveCaptionsConfirmLanguageViewModelNative(long paramLong);

  public static final native long LiveCaptionsConfirmLanguageViewModelNative_GetShouldShowEnforcedLanguageRequest(long paramLong, LiveCaptionsConfirmLanguageViewModelNative paramLiveCaptionsConfirmLanguageViewModelNative);

  /**
   * Carries no value beyond the address and wrapper; the call itself is the signal.
   */
  public static final native void LiveCaptionsConfirmLanguageViewModelNative_ShouldShowLanguageRequestFinished(long paramLong, LiveCaptionsConfirmLanguageViewModelNative paramLiveCaptionsConfirmLanguageViewModelNative);

  public static final native long LiveCaptionsConfirmLanguageViewModelNative_GetSelectedLanguage(long paramLong, LiveCaptionsConfirmLanguageViewModelNative paramLiveCaptionsConfirmLanguageViewModelNative);
}
