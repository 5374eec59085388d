/*
 * View-model wrapper for drawing annotations over a shared screen on the native side. It reports
 * whether annotating is supported, starts and stops a drawing, adds points one at a time and
 * clears all annotations. Each action is forwarded with the cPtr handle, and the Java side
 * enforces no order among them. Clearing the view model or finalization releases the native
 * object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;

import common.BaseViewModel;

public class IScreenSharingAnnotationsViewModel extends BaseViewModel
{
  public transient long cPtr;
  public transient boolean cMemOwn;

  public IScreenSharingAnnotationsViewModel(long cPtr, boolean cMemoryOwn)
  {
    this.cMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  @Override
  public void onCleared()
  {
    super.onCleared();
    release();
  }

  public NativeLiveDataBool isAnnotatingSupported() {
    // The support flag arrives as a long handle and is wrapped in a new NativeLiveDataBool on each
    // call.
    return new NativeLiveDataBool(IScreenSharingAnnotationsViewModelSWIGJNI.IScreenSharingAnnotationsViewModel_IsAnnotatingSupported(this.cPtr, this), false);
  }

  public void clearAllAnnotations()
  {
    IScreenSharingAnnotationsViewModelSWIGJNI.IScreenSharingAnnotationsViewModel_ClearAllAnnotations(this.cPtr, this);
  }

  public void drawNextAnnotationPoint(double jarg1, double jarg2)
  {
    // The two doubles are passed unchanged as one point; no range or unit is checked on the Java
    // side.
    IScreenSharingAnnotationsViewModelSWIGJNI.IScreenSharingAnnotationsViewModel_DrawNextAnnotationPoint(this.cPtr, this, jarg1, jarg2);
  }

  public void startAnnotationDrawing()
  {
    IScreenSharingAnnotationsViewModelSWIGJNI.IScreenSharingAnnotationsViewModel_StartAnnotationDrawing(this.cPtr, this);
  }

  public void stopAnnotationDrawing()
  {
    IScreenSharingAnnotationsViewModelSWIGJNI.IScreenSharingAnnotationsViewModel_StopAnnotationDrawing(this.cPtr, this);
  }

  // Deletes the native object if this wrapper owns it.
  public synchronized void release()
  {
    if (this.cPtr != 0L)
    {
      if (this.cMemOwn)
      {
        this.cMemOwn = false;
        // A non-owning wrapper skips this delete and only forgets the handle, leaving the native
        // object alive.
        IScreenSharingAnnotationsViewModelSWIGJNI.delete_IScreenSharingAnnotationsViewModel(this.cPtr);
      }
      this.cPtr = 0L;
    }
  }

  @Override
  public void finalize()
  {
    release();
  }
}
