/*
 * Declares the JNI entry points of the camera control view model. Each call takes the model's raw
 * native address together with its Java wrapper, except the delete call, which takes only the
 * address.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.ICameraControlViewModel;

public class ICameraControlViewModelSWIGJNI {
  /**
   * Both getters return a long, and the two Send methods return nothing, so values flow back to
   * Java only through the getters.
   */
  public final static native long ICameraControlViewModel_GetFlashLightState(long jarg1, ICameraControlViewModel jarg1_);
  public final static native void ICameraControlViewModel_SendFlashlightAvailable(long jarg1, ICameraControlViewModel jarg1_);
  public final static native void ICameraControlViewModel_SendMaxZoomLevel(long jarg1, ICameraControlViewModel jarg1_, int jarg2);
  public final static native long ICameraControlViewModel_GetZoomLevel(long jarg1, ICameraControlViewModel jarg1_);
  /**
   * Takes only the raw address, and the native object at that address must not be used after this
   * returns.
   */
  public final static native void delete_ICameraControlViewModel(long jarg1);
}
