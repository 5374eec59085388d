/*
 * Native entry points for IHowToConnectViewModel: two report calls that take the handle and the
 * wrapper, and delete_, which frees the native object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

public class IHowToConnectViewModelSWIGJNI {
  public static final native void IHowToConnectViewModel_ReportHowToConnectClosed(long cPtr, IHowToConnectViewModel iHowToConnectViewModel);

  public static final native void IHowToConnectViewModel_ReportHowToConnectOpened(long cPtr, IHowToConnectViewModel iHowToConnectViewModel);

  public static final native void delete_IHowToConnectViewModel(long cPtr);
}
