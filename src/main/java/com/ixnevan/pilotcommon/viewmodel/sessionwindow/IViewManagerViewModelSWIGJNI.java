/*
 * Declares the native calls that free a view-manager view model, register for view changes and
 * read the current view. The current view comes back as a plain int.
 */
package com.ixnevan.pilotcommon.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IPilotSessionDataSignalCallback;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IViewManagerViewModel;

public class IViewManagerViewModelSWIGJNI {
  public final static native void delete_IViewManagerViewModel(long jarg1);
  public final static native void IViewManagerViewModel_registerForViewChanges(long jarg1, IViewManagerViewModel jarg1_, long jarg2, IPilotSessionDataSignalCallback jarg2_);
  public final static native int IViewManagerViewModel_getCurrentView(long jarg1, IViewManagerViewModel jarg1_);
}
