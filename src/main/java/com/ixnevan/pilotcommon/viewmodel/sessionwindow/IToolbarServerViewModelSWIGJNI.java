/*
 * Declares the native calls that free a toolbar view model and read three toolbar states. These
 * are the visibility of annotation removal, the microphone's mute state and whether text
 * recognition is enabled. Each comes back as a long.
 */
package com.ixnevan.pilotcommon.viewmodel.sessionwindow;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IToolbarServerViewModel;

public class IToolbarServerViewModelSWIGJNI {
  public final static native void delete_IToolbarServerViewModel(long jarg1);
  public final static native long IToolbarServerViewModel_IsRemoveAnnotationsVisible(long jarg1, IToolbarServerViewModel jarg1_);
  public final static native long IToolbarServerViewModel_MicMuted(long jarg1, IToolbarServerViewModel jarg1_);
  public final static native long IToolbarServerViewModel_GetTextRecognitionEnabled(long jarg1, IToolbarServerViewModel jarg1_);
}
