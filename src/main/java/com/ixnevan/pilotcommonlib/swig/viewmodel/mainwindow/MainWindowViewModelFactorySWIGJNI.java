/*
 * Static JNI functions, each fetching one main-window view model from the native side and
 * returning it as a long handle; the class keeps no Java state.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

public class MainWindowViewModelFactorySWIGJNI {

  /**
   * A wrapper built from one of these handles deletes the native object on release only if it was
   * constructed with cMemoryOwn true; with false it only forgets the handle.
   */
  public final static native long MainWindowViewModelFactory_getClientIdViewModel();
  public final static native long MainWindowViewModelFactory_getAudioPermissionViewModel();
  public final static native long MainWindowViewModelFactory_getUsageLimitationViewModel();
  public final static native long MainWindowViewModelFactory_getNetworkStatusViewModel();
  public final static native long MainWindowViewModelFactory_getSessionStatusViewModel();
  public final static native long MainWindowViewModelFactory_getMainActivityViewModel();
  /**
   * The only getter here that takes an argument; the int is handed straight to the native call.
   */
  public final static native long MainWindowViewModelFactory_getIncomingCallViewModel(int jarg1);
  public final static native long MainWindowViewModelFactory_getInstantSupportViewModel();
  public final static native long MainWindowViewModelFactory_getHowToConnectViewModel();
  public final static native long MainWindowViewModelFactory_getIntroViewModel();
  public final static native long MainWindowViewModelFactory_getOutgoingConnectionViewModel();
  public final static native long MainWindowViewModelFactory_getSessionRequestViewModel();
  public final static native long MainWindowViewModelFactory_getSettingsViewModel();
  public final static native long MainWindowViewModelFactory_getKnowledgeBaseViewModel();
}
