/*
 * Declares the JNI bindings that give Java the native view models of the main window. Each static
 * native method returns a long, the form the classes beside it use for native pointers. Only
 * GetIncomingCallViewModel takes an argument, an int it passes straight to native code.
 */
package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

public abstract class MainWindowViewModelFactorySWIGJNI {
  public static final native long MainWindowViewModelFactory_getIntroViewModel();
  public static final native long MainWindowViewModelFactory_GetInAppReviewHelperViewModel();
  public static final native long MainWindowViewModelFactory_getSettingsViewModel();
  public static final native long MainWindowViewModelFactory_getSessionRequestViewModel();
  public static final native long MainWindowViewModelFactory_GetIncomingCallViewModel(int jarg1);
  public static final native long MainWindowViewModelFactory_getInstantSupportViewModel();
  public static final native long MainWindowViewModelFactory_getClientIdViewModel();
  public static final native long MainWindowViewModelFactory_getNetworkStatusViewModel();
  public static final native long MainWindowViewModelFactory_getTicketCreationViewModel();
  public static final native long MainWindowViewModelFactory_getCompatibilityViewModel();
  public static final native long MainWindowViewModelFactory_getUsageLimitationViewModel();
}
