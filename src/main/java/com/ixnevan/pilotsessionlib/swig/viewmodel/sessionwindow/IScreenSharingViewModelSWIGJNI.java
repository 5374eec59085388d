/*
 * Native entry points of the screen-sharing view model. Each call takes the view model's raw
 * address together with its Java wrapper. They cover pan and zoom input, the viewport lifecycle,
 * and destruction.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class IScreenSharingViewModelSWIGJNI {
  public final static native void delete_IScreenSharingViewModel(long jarg1);
  public final static native void IScreenSharingViewModel_OnPan(long jarg1, IScreenSharingViewModel jarg1_, float jarg2, float jarg3);
  public final static native void IScreenSharingViewModel_OnZoom(long jarg1, IScreenSharingViewModel jarg1_, float jarg2, float jarg3, float jarg4);
  /**
   * The callback is passed the same way, as a raw address plus its wrapper object.
   */
  public final static native void IScreenSharingViewModel_RegisterForRenderRequests(long jarg1, IScreenSharingViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void IScreenSharingViewModel_ViewportCreated(long jarg1, IScreenSharingViewModel jarg1_);
  public final static native void IScreenSharingViewModel_ViewportDestroyed(long jarg1, IScreenSharingViewModel jarg1_);
  public final static native void IScreenSharingViewModel_ViewportRender(long jarg1, IScreenSharingViewModel jarg1_);
  public final static native void IScreenSharingViewModel_ViewportSizeChanged(long jarg1, IScreenSharingViewModel jarg1_, int jarg2, int jarg3, int jarg4);
}
