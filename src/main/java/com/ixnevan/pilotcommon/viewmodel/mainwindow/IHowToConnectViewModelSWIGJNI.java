/*
 * Declares the native calls that free a how-to-connect view model and report when that screen is
 * opened and when it is closed.
 */
package com.ixnevan.pilotcommon.viewmodel.mainwindow;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IHowToConnectViewModel;

public class IHowToConnectViewModelSWIGJNI {
  public final static native void delete_IHowToConnectViewModel(long jarg1);
  public final static native void IHowToConnectViewModel_ReportHowToConnectOpened(long jarg1, IHowToConnectViewModel jarg1_);
  public final static native void IHowToConnectViewModel_ReportHowToConnectClosed(long jarg1, IHowToConnectViewModel jarg1_);
}
