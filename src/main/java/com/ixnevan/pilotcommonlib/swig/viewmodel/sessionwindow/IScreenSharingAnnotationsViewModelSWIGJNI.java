/*
 * JNI functions behind IScreenSharingAnnotationsViewModel: deletion by handle, clearing
 * annotations, drawing one point from two doubles, starting and stopping drawing, and fetching the
 * annotation-support flag as a long handle.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

public class IScreenSharingAnnotationsViewModelSWIGJNI {

  public final static native void delete_IScreenSharingAnnotationsViewModel(long jarg1);
  public final static native void IScreenSharingAnnotationsViewModel_ClearAllAnnotations(long jarg1, IScreenSharingAnnotationsViewModel jarg1_);
  /**
   * The two doubles follow the handle and wrapper in the same order that drawNextAnnotationPoint
   * receives them.
   */
  public final static native void IScreenSharingAnnotationsViewModel_DrawNextAnnotationPoint(long jarg1, IScreenSharingAnnotationsViewModel jarg1_, double jarg2, double jarg3);
  public final static native long IScreenSharingAnnotationsViewModel_IsAnnotatingSupported(long jarg1, IScreenSharingAnnotationsViewModel jarg1_);
  public final static native void IScreenSharingAnnotationsViewModel_StartAnnotationDrawing(long jarg1, IScreenSharingAnnotationsViewModel jarg1_);
  public final static native void IScreenSharingAnnotationsViewModel_StopAnnotationDrawing(long jarg1, IScreenSharingAnnotationsViewModel jarg1_);
}
