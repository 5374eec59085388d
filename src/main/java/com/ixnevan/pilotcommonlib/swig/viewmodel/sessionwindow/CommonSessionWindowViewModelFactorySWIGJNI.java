/*
 * Static JNI functions that fetch session-window view models from the native side as long handles.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

public class CommonSessionWindowViewModelFactorySWIGJNI {

  /**
   * The int argument is forwarded unchanged to the native call.
   */
  public final static native long CommonSessionWindowViewModelFactory_getLeaveSessionViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getScreenSharingViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getScreenSharingTriggerViewModel(int jarg1);
  /**
   * Unlike every other getter here, the file-transfer setup view model is fetched without an int
   * argument.
   */
  public final static native long CommonSessionWindowViewModelFactory_getClassicalFileTransferSetupViewModel();
  public final static native long CommonSessionWindowViewModelFactory_getClassicalFileTransferViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getAudioVoipViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getMarkerDataViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getTextRecognitionViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getSessionRecordingViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getToolbarServerViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getScreenSharingAnnotationsViewModel(int jarg1);
}
