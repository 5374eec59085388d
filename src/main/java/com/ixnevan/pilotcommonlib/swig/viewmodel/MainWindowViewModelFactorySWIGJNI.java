/*
 * Declares static native getters, one for each main-window view model. Each getter returns that
 * model's native address as a bare long, with no Java wrapper attached. The address fits the
 * constructors in this package that take (long cPtr, boolean cMemoryOwn), where the flag decides
 * whether release later deletes the native object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

public class MainWindowViewModelFactorySWIGJNI {
  public final static native long MainWindowViewModelFactory_getClientIdViewModel();
  public final static native long MainWindowViewModelFactory_getHowToConnectViewModel();
  public final static native long MainWindowViewModelFactory_getInstantSupportViewModel();
  public final static native long MainWindowViewModelFactory_getIntroViewModel();
  public final static native long MainWindowViewModelFactory_getKnowledgeBaseViewModel();
  public final static native long MainWindowViewModelFactory_getMainActivityViewModel();
  public final static native long MainWindowViewModelFactory_getNetworkStatusViewModel();
  public final static native long MainWindowViewModelFactory_getOutgoingConnectionViewModel();
  public final static native long MainWindowViewModelFactory_getSessionRequestViewModel();
  public final static native long MainWindowViewModelFactory_getSettingsViewModel();
  public final static native long MainWindowViewModelFactory_getTicketCreationViewModel();
  public final static native long MainWindowViewModelFactory_getUsageLimitationViewModel();
  public final static native long MainWindowViewModelFactory_getUserFocusProgramBannerViewModel();
}
