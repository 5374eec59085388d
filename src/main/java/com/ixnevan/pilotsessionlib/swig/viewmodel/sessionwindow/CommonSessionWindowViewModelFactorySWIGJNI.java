/*
 * Declares static JNI entry points that each return a session-window view model as a long native
 * address. Most take one int argument, while the session-status and audio-permission lookups take
 * none. JNI binds each method to a native symbol built from the package, class and exact method
 * name. Renaming or moving any of them, including the lower-case get variants, therefore breaks
 * linkage at the first call.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public abstract class CommonSessionWindowViewModelFactorySWIGJNI {
  @SuppressWarnings("unused")
  public static final native long CommonSessionWindowViewModelFactory_GetSessionStatusViewModel();
  @SuppressWarnings("unused")
  public static final native long CommonSessionWindowViewModelFactory_GetAudioVoipViewModel(int jarg1);
  @SuppressWarnings("unused")
  public static final native long CommonSessionWindowViewModelFactory_GetAudioPermissionViewModel();
  @SuppressWarnings("unused")
  public static final native long CommonSessionWindowViewModelFactory_GetLeaveSessionViewModel(int jarg1);
  @SuppressWarnings("unused")
  public static final native long CommonSessionWindowViewModelFactory_GetLiveCaptionsViewModel(int jarg1);
  @SuppressWarnings("unused")
  public static final native long CommonSessionWindowViewModelFactory_GetLiveCaptionsSettingsViewModel(int jarg1);
  
  public static final native long CommonSessionWindowViewModelFactory_GetTranscriptionViewModel(int jarg1);
  
  public static final native long CommonSessionWindowViewModelFactory_getSessionRecordingViewModel(int jarg1);
  public static final native long CommonSessionWindowViewModelFactory_getChatViewModel(int jarg1);
  public static final native long CommonSessionWindowViewModelFactory_getParticipantListViewModel(int jarg1);
  public static final native long CommonSessionWindowViewModelFactory_getTextRecognitionViewModel(int jarg1);
  public static final native long CommonSessionWindowViewModelFactory_getClassicalFileTransferViewModel(int jarg1);
  public static final native long CommonSessionWindowViewModelFactory_getMarkerDataViewModel(int jarg1);
  public static final native long CommonSessionWindowViewModelFactory_getToolbarServerViewModel(int jarg1);
}
