/*
 * Holds a native live-captions settings view model address and frees it through JNI only when this
 * wrapper owns it. The address is zeroed afterwards, so finalize or a second delete is a no-op.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public final class ILiveCaptionsSettingsViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  @Override
  @SuppressWarnings("deprecation")
  public final void finalize() {
    delete();
  }

  public final synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILiveCaptionsSettingsViewModelSWIGJNI.delete_ILiveCaptionsSettingsViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
