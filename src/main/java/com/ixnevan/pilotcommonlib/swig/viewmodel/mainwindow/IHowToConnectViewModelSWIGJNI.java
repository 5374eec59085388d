/*
 * Static native entry points for IHowToConnectViewModel. Each takes the native address, and the
 * report calls also take the wrapper itself.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

public class IHowToConnectViewModelSWIGJNI {
  public final static native void delete_IHowToConnectViewModel(long jarg1);
  public final static native void IHowToConnectViewModel_ReportHowToConnectOpened(long jarg1, IHowToConnectViewModel jarg1_);
  public final static native void IHowToConnectViewModel_ReportHowToConnectClosed(long jarg1, IHowToConnectViewModel jarg1_);
}
