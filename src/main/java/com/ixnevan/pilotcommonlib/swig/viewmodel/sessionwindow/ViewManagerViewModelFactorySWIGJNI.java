/*
 * Declares two static native getters that return view model pointers as longs and take no
 * instance.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

public class ViewManagerViewModelFactorySWIGJNI {
    public static final native long ViewManagerViewModelFactory_GetSessionStateViewModel();

    public static final native long ViewManagerViewModelFactory_GetViewManagerViewModel();
}
