/*
 * Declares the native calls for a screen-sharing annotations view model. The calls are named to
 * start a drawing, add points given as two doubles, and stop it. Other calls clear all annotations
 * and ask whether annotating is supported.
 */
package com.ixnevan.pilotcommon.viewmodel.sessionwindow;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IScreenSharingAnnotationsViewModel;

public class IScreenSharingAnnotationsViewModelSWIGJNI {
  public final static native void delete_IScreenSharingAnnotationsViewModel(long jarg1);
  public final static native void IScreenSharingAnnotationsViewModel_ClearAllAnnotations(long jarg1, IScreenSharingAnnotationsViewModel jarg1_);
  public final static native void IScreenSharingAnnotationsViewModel_StartAnnotationDrawing(long jarg1, IScreenSharingAnnotationsViewModel jarg1_);
  /**
   * Each call adds one point, given as two double coordinates.
   */
  public final static native void IScreenSharingAnnotationsViewModel_DrawNextAnnotationPoint(long jarg1, IScreenSharingAnnotationsViewModel jarg1_, double jarg2, double jarg3);
  public final static native void IScreenSharingAnnotationsViewModel_StopAnnotationDrawing(long jarg1, IScreenSharingAnnotationsViewModel jarg1_);
  /**
   * Support comes back as a long rather than a boolean, so the caller has to wrap it before using
   * it as a flag.
   */
  public final static native long IScreenSharingAnnotationsViewModel_IsAnnotatingSupported(long jarg1, IScreenSharingAnnotationsViewModel jarg1_);
}
