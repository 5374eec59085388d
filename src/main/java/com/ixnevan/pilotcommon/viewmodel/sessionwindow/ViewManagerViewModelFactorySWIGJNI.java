/*
 * Declares the static native factory calls that return long handles to the view-manager view model
 * and the session-state view model.
 */
package com.ixnevan.pilotcommon.viewmodel.sessionwindow;

public class ViewManagerViewModelFactorySWIGJNI {
  public final static native long ViewManagerViewModelFactory_GetViewManagerViewModel();
  public final static native long ViewManagerViewModelFactory_GetSessionStateViewModel();
}
