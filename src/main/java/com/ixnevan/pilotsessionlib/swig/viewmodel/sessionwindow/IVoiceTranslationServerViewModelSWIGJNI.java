/*
 * Native entry points of the voice-translation server view model: reporting that recording started
 * or stopped, and deleting it by raw address.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public class IVoiceTranslationServerViewModelSWIGJNI {
  public final static native void IVoiceTranslationServerViewModel_OnRecordingStarted(long jarg1, IVoiceTranslationServerViewModel jarg1_);
  public final static native void IVoiceTranslationServerViewModel_OnRecordingStopped(long jarg1, IVoiceTranslationServerViewModel jarg1_);
  public final static native void delete_IVoiceTranslationServerViewModel(long jarg1);
}
