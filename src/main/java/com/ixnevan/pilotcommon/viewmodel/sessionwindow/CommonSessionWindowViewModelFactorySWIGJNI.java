/*
 * Declares static native factory calls for the session-window view models. Each returns a long
 * handle to a native view model. Most of them take an int argument that picks the view model to
 * return.
 */
package com.ixnevan.pilotcommon.viewmodel.sessionwindow;

public class CommonSessionWindowViewModelFactorySWIGJNI {
  public final static native long CommonSessionWindowViewModelFactory_getSessionRecordingViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getScreenSharingTriggerViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getLeaveSessionViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getScreenSharingAnnotationsViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getMarkerDataViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getScreenSharingViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getAudioVoipViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getClassicalFileTransferViewModel(int jarg1);
  /**
   * The file-transfer setup model is the one factory here with no int argument.
   */
  public final static native long CommonSessionWindowViewModelFactory_getClassicalFileTransferSetupViewModel();
  public final static native long CommonSessionWindowViewModelFactory_getToolbarServerViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getTextRecognitionViewModel(int jarg1);
}
