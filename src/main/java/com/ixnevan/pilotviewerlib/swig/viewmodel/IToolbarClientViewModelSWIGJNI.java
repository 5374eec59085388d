/*
 * Declares the native entry points for IToolbarClientViewModel. The four state queries return long
 * handles, which the wrapper turns into NativeLiveDataBool. The registration methods take a
 * callback pointer and its Java object as jarg2 and jarg2_.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import com.ixnevan.pilottoolbarlib.swig.callbacks.MyColorSignalCallback;
import com.ixnevan.pilotviewerlib.swig.callbacks.IToolbarClientButtonStateSignalCallback;

public class IToolbarClientViewModelSWIGJNI {
  public final static native void IToolbarClientViewModel_RegisterForButtonStateChanged(long jarg1, IToolbarClientViewModel jarg1_, long jarg2, IToolbarClientButtonStateSignalCallback jarg2_);
  /**
   * The long result is a native handle, not a boolean value.
   */
  public final static native long IToolbarClientViewModel_IsRecording(long jarg1, IToolbarClientViewModel jarg1_);
  public final static native long IToolbarClientViewModel_MicMuted(long jarg1, IToolbarClientViewModel jarg1_);
  public final static native long IToolbarClientViewModel_FrontFacingCameraRunning(long jarg1, IToolbarClientViewModel jarg1_);
  public final static native void IToolbarClientViewModel_SetRecording(long jarg1, IToolbarClientViewModel jarg1_, boolean jarg2);
  public final static native long IToolbarClientViewModel_VideoStreamPaused(long jarg1, IToolbarClientViewModel jarg1_);
  public final static native void IToolbarClientViewModel_RegisterForMyColor(long jarg1, IToolbarClientViewModel jarg1_, long jarg2, MyColorSignalCallback jarg2_);
  /**
   * Takes only the pointer and is reached through delete when the wrapper owns the memory.
   */
  public final static native void delete_IToolbarClientViewModel(long jarg1);
}
