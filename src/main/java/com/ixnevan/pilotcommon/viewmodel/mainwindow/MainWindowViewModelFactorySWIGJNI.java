/*
 * Declares static native factory calls for the main-window view models. Each one returns a raw
 * long handle to a native view model. The per-model declaration classes in this package take a
 * handle of this kind as their first argument.
 */
package com.ixnevan.pilotcommon.viewmodel.mainwindow;

public class MainWindowViewModelFactorySWIGJNI {
  public final static native long MainWindowViewModelFactory_getClientIdViewModel();
  public final static native long MainWindowViewModelFactory_getNetworkStatusViewModel();
  /**
   * This is the only factory here that takes an argument. The int selects which incoming-call view
   * model is returned.
   */
  public final static native long MainWindowViewModelFactory_getIncomingCallViewModel(int jarg1);
  public final static native long MainWindowViewModelFactory_getMainActivityViewModel();
  public final static native long MainWindowViewModelFactory_getOutgoingConnectionViewModel();
  public final static native long MainWindowViewModelFactory_getSessionRequestViewModel();
  public final static native long MainWindowViewModelFactory_getSessionStatusViewModel();
  public final static native long MainWindowViewModelFactory_getIntroViewModel();
  public final static native long MainWindowViewModelFactory_getAudioPermissionViewModel();
  public final static native long MainWindowViewModelFactory_getUsageLimitationViewModel();
  public final static native long MainWindowViewModelFactory_getInstantSupportViewModel();
  public final static native long MainWindowViewModelFactory_getHowToConnectViewModel();
  public final static native long MainWindowViewModelFactory_getKnowledgeBaseViewModel();
  public final static native long MainWindowViewModelFactory_getSettingsViewModel();
}
