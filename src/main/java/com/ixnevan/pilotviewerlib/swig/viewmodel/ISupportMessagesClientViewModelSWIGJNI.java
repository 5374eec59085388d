/*
 * Native entry points of the support-messages view model. They register an integer signal callback
 * for a lost connection or for the app going to the background, and delete the view model.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class ISupportMessagesClientViewModelSWIGJNI {
  public final static native void delete_ISupportMessagesClientViewModel(long jarg1);
  /**
   * The callback is given as its raw address plus its wrapper object.
   */
  public final static native void ISupportMessagesClientViewModel_RegisterForConnectionLost(long jarg1, ISupportMessagesClientViewModel jarg1_, long jarg2, IIntSignalCallback jarg2_);
  public final static native void ISupportMessagesClientViewModel_RegisterForAppInBackground(long jarg1, ISupportMessagesClientViewModel jarg1_, long jarg2, IIntSignalCallback jarg2_);
}
