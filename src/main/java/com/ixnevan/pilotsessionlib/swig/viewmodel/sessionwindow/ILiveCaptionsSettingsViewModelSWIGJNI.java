/*
 * Declares JNI calls for a native list of LiveCaptionsLanguage values, the live-captions settings
 * view model, and two native live-data holders. Every call takes the target's native address
 * followed by its Java wrapper. LiveCaptionsLanguage elements travel the same way, as an address
 * plus wrapper pair. Queries that produce objects, such as the supported languages, the selected
 * language or list elements, return a long native address rather than a Java object.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class ILiveCaptionsSettingsViewModelSWIGJNI {
  /**
   * The two add overloads differ only by the leading int index in doAdd__SWIG_1, and doRemoveRange
   * takes two int bounds.
   */
  @SuppressWarnings("unused")
  public static final native void LiveCaptionsLanguageList_doAdd__SWIG_0(long jarg1, LiveCaptionsLanguageList jarg1_, long jarg2, LiveCaptionsLanguage jarg2_);
  @SuppressWarnings("unused")
  public static final native boolean LiveCaptionsLanguageList_isEmpty(long jarg1, LiveCaptionsLanguageList jarg1_);
  @SuppressWarnings("unused")
  public static final native void LiveCaptionsLanguageList_doRemoveRange(long jarg1, LiveCaptionsLanguageList jarg1_, int jarg2, int jarg3);
  @SuppressWarnings("unused")
  public static final native void LiveCaptionsLanguageList_clear(long jarg1, LiveCaptionsLanguageList jarg1_);
  @SuppressWarnings("unused")
  public static final native int LiveCaptionsLanguageList_doSize(long jarg1, LiveCaptionsLanguageList jarg1_);
  @SuppressWarnings("unused")
  public static final native void LiveCaptionsLanguageList_doAdd__SWIG_1(long jarg1, LiveCaptionsLanguageList jarg1_, int jarg2, long jarg3, LiveCaptionsLanguage jarg3_);
  /**
   * doRemove, doGet and doSet hand back elements as native addresses that the caller must wrap.
   */
  @SuppressWarnings("unused")
  public static final native long LiveCaptionsLanguageList_doRemove(long jarg1, LiveCaptionsLanguageList jarg1_, int jarg2);
  @SuppressWarnings("unused")
  public static final native long LiveCaptionsLanguageList_doGet(long jarg1, LiveCaptionsLanguageList jarg1_, int jarg2);
  @SuppressWarnings("unused")
  public static final native long LiveCaptionsLanguageList_doSet(long jarg1, LiveCaptionsLanguageList jarg1_, int jarg2, long jarg3, LiveCaptionsLanguage jarg3_);
  @SuppressWarnings("unused")
  public static final native boolean ILiveCaptionsSettingsViewModel_ShouldAskForLanguageConfirmation(long jarg1, ILiveCaptionsSettingsViewModel jarg1_);
  /**
   * GetTranslationEnabled returns a long, while SetTranslationEnabled takes a boolean, so reading
   * and writing this setting use different shapes.
   */
  @SuppressWarnings("unused")
  public static final native long ILiveCaptionsSettingsViewModel_GetTranslationEnabled(long jarg1, ILiveCaptionsSettingsViewModel jarg1_);
  @SuppressWarnings("unused")
  public static final native void ILiveCaptionsSettingsViewModel_ChangeLanguageSettings(long jarg1, ILiveCaptionsSettingsViewModel jarg1_, String jarg2);
  @SuppressWarnings("unused")
  public static final native long ILiveCaptionsSettingsViewModel_GetLiveCaptionsSupportedLanguages(long jarg1, ILiveCaptionsSettingsViewModel jarg1_);
  @SuppressWarnings("unused")
  public static final native long ILiveCaptionsSettingsViewModel_GetSelectedLanguage(long jarg1, ILiveCaptionsSettingsViewModel jarg1_);
  @SuppressWarnings("unused")
  public static final native boolean ILiveCaptionsSettingsViewModel_ShouldEnableTranslationByDefault(long jarg1, ILiveCaptionsSettingsViewModel jarg1_);
  @SuppressWarnings("unused")
  public static final native void ILiveCaptionsSettingsViewModel_SetTranslationEnabled(long jarg1, ILiveCaptionsSettingsViewModel jarg1_, boolean jarg2);
  /**
   * Frees a native language list, separately from the view model's own
   * delete_ILiveCaptionsSettingsViewModel.
   */
  @SuppressWarnings("unused")
  public static final native void delete_LiveCaptionsLanguageList(long jarg1);
  /**
   * Each live-data holder pairs GetNativeValue, which returns the current value as a native
   * address, with RegisterNative. RegisterNative's void callback carries no payload, so after a
   * notification the value is read through GetNativeValue.
   */
  @SuppressWarnings("unused")
  public static final native long NativeLiveDataLiveCaptionsLanguage_GetNativeValue(long jarg1, NativeLiveDataLiveCaptionsLanguage jarg1_);
  @SuppressWarnings("unused")
  public static final native void NativeLiveDataLiveCaptionsLanguage_RegisterNative(long jarg1, NativeLiveDataLiveCaptionsLanguage jarg1_, long jarg2, VoidSignalCallback jarg2_);
  @SuppressWarnings("unused")
  public static final native long NativeLiveDataLiveCaptionsLanguageList_GetNativeValue(long jarg1, NativeLiveDataLiveCaptionsLanguageList jarg1_);
  @SuppressWarnings("unused")
  public static final native void NativeLiveDataLiveCaptionsLanguageList_RegisterNative(long jarg1, NativeLiveDataLiveCaptionsLanguageList jarg1_, long jarg2, VoidSignalCallback jarg2_);
  @SuppressWarnings("unused")
  public static final native void delete_ILiveCaptionsSettingsViewModel(long jarg1);
}
