/*
 * Declares the native calls for a screen-sharing view model. Zoom and pan gestures are forwarded
 * as floats. Viewport events are named for creation, resizing, rendering and destruction. Callers
 * also register a callback for render requests.
 */
package com.ixnevan.pilotcommon.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IScreenSharingViewModel;

public class IScreenSharingViewModelSWIGJNI {
  public final static native void delete_IScreenSharingViewModel(long jarg1);
  /**
   * The three floats are passed in the order given, and this declaration does not name them.
   */
  public final static native void IScreenSharingViewModel_OnZoom(long jarg1, IScreenSharingViewModel jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void IScreenSharingViewModel_OnPan(long jarg1, IScreenSharingViewModel jarg1_, float jarg2, float jarg3);
  public final static native void IScreenSharingViewModel_ViewportCreated(long jarg1, IScreenSharingViewModel jarg1_);
  /**
   * The resize event carries three ints, which are passed through to the native side.
   */
  public final static native void IScreenSharingViewModel_ViewportSizeChanged(long jarg1, IScreenSharingViewModel jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native void IScreenSharingViewModel_ViewportRender(long jarg1, IScreenSharingViewModel jarg1_);
  public final static native void IScreenSharingViewModel_ViewportDestroyed(long jarg1, IScreenSharingViewModel jarg1_);
  /**
   * Registers the callback for render requests, handed over as a native handle with its Java
   * object.
   */
  public final static native void IScreenSharingViewModel_RegisterForRenderRequests(long jarg1, IScreenSharingViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
}
