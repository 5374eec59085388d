package com.ixnevan.pilotsessionlib.swig.viewmodel.factory;

/**
 * Native factory of the session window's view models. Both return raw addresses with no wrapper;
 * whoever wraps them decides ownership.
 */
public class ViewManagerViewModelFactorySWIGJNI {
  public final static native long ViewManagerViewModelFactory_GetViewManagerViewModel();
  public final static native long ViewManagerViewModelFactory_GetSessionStateViewModel();
}
