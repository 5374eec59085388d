/*
 * Wraps a native voice-translation server object held by its pointer and forwards recording start
 * and stop notifications to it through the native bridge. release, which also runs on
 * finalization, frees the native object when this wrapper owns it.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public class IVoiceTranslationServerViewModel {
  public transient long swigCPtr;
  public transient boolean swigOwnsMemory;

  public IVoiceTranslationServerViewModel(long cPtr, boolean cMemoryOwn)
  {
    swigOwnsMemory = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public void onRecordingStarted()
  {
    IVoiceTranslationServerViewModelSWIGJNI.IVoiceTranslationServerViewModel_OnRecordingStarted(swigCPtr, this);
  }

  public void onRecordingStopped()
  {
    IVoiceTranslationServerViewModelSWIGJNI.IVoiceTranslationServerViewModel_OnRecordingStopped(swigCPtr, this);
  }

  /**
   * Clears ownership before the native delete and then zeroes the pointer, so a second call does
   * nothing, such as finalize after an explicit release.
   */
  public synchronized void release() {
    if (swigCPtr != 0) {
      if (swigOwnsMemory) {
        swigOwnsMemory = false;
        IVoiceTranslationServerViewModelSWIGJNI.delete_IVoiceTranslationServerViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    release();
  }
}
