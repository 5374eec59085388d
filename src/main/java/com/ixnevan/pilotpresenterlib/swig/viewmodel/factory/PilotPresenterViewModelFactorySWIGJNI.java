/*
 * Declares native getters that each return a view model as a raw native address, one getter per
 * feature such as camera control, live captions, marking, screen sharing and video streaming. Each
 * takes a single int and returns a long; no Java wrapper or ownership is attached here, and the
 * class is abstract with only static members.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.factory;

public abstract class PilotPresenterViewModelFactorySWIGJNI {
  /**
   * The int argument passes straight to native code; this class adds no checks on it.
   */
  public final static native long PilotPresenterViewModelFactoryNative_GetBandwidthObserverViewModel(int jarg1);
  public final static native long PilotPresenterViewModelFactoryNative_GetCameraControlViewModel(int jarg1);
  public final static native long PilotPresenterViewModelFactoryNative_GetLiveCaptionsBottomSheetViewModel(int jarg1);
  public final static native long PilotPresenterViewModelFactoryNative_GetLiveCaptionsConfirmLanguageViewModel(int jarg1);
  public final static native long PilotPresenterViewModelFactoryNative_GetLiveCaptionsSnackbarViewModel(int jarg1);
  public final static native long PilotPresenterViewModelFactoryNative_GetMarkingViewModel(int jarg1);
  public final static native long PilotPresenterViewModelFactoryNative_GetScreenSharingTriggerViewModel(int jarg1);
  public final static native long PilotPresenterViewModelFactoryNative_GetScreenSharingViewModel(int jarg1);
  public final static native long PilotPresenterViewModelFactoryNative_GetTakePictureViewModel(int jarg1);
  public final static native long PilotPresenterViewModelFactoryNative_GetTakeScreenshotViewModel(int jarg1);
  public final static native long PilotPresenterViewModelFactoryNative_GetTextRecognitionStateViewModel(int jarg1);
  public final static native long PilotPresenterViewModelFactoryNative_GetVideoStreamViewModel(int jarg1);
}
