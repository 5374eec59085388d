/*
 * Declares static native factory functions that each return a raw native pointer to a view model.
 * Every one except the audio-permission getter takes a session id to choose which session's view
 * model to return.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

public class SessionWindowViewModelFactoryClientSWIGJNI {
  public static final native long PilotViewerViewModelFactoryNative_GetAudioPermissionViewModel();
  
  public static final native long PilotViewerViewModelFactoryNative_GetAudioVoipViewModel(int sessionId);
  
  public static final native long PilotViewerViewModelFactoryNative_GetLeaveSessionViewModel(int sessionId);
  
  public static final native long PilotViewerViewModelFactoryNative_GetMarkingClientViewModel(int sessionId);
  
  public static final native long PilotViewerViewModelFactoryNative_GetSupportMessagesClientViewModel(int sessionId);
  
  public static final native long PilotViewerViewModelFactoryNative_GetToolbarClientViewModel(int sessionId);
  
  public static final native long PilotViewerViewModelFactoryNative_GetVideoStreamClientViewModel(int sessionId);
}
