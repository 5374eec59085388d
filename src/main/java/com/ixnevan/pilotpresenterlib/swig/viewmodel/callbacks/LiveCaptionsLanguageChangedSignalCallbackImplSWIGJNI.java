/*
 * Native entry points for the live-captions callback wrapper, plus the static method native code
 * invokes to deliver an event into Java.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class LiveCaptionsLanguageChangedSignalCallbackImplSWIGJNI
{
  public static final native long LiveCaptionsLanguageChangedSignalCallbackImpl_SWIGUpcast(long cPtr);
  
  public static final native void delete_LiveCaptionsLanguageChangedSignalCallbackImpl(long cPtr);
  
  public static final native long new_LiveCaptionsLanguageChangedSignalCallbackImpl();
  
  public static final native void LiveCaptionsLanguageChangedSignalCallbackImpl_director_connect(LiveCaptionsLanguageChangedSignalCallbackImpl self, long cPtr, boolean cMemoryOwn, boolean weakGlobal);
  
  public static final native void LiveCaptionsLanguageChangedSignalCallbackImpl_change_ownership(LiveCaptionsLanguageChangedSignalCallbackImpl self, long cPtr, boolean takeOwnership);
  
  public static final native void LiveCaptionsLanguageChangedSignalCallbackImpl_PerformCallback(long cPtr, LiveCaptionsLanguageChangedSignalCallbackImpl self, long changedPtr, LiveCaptionsLanguageChanged changed);
  
  private static final native void swig_module_init();
  
  static
  {
    // Runs once when the class is initialised, ahead of any static call into it.
    swig_module_init();
  }
  
  // Called from native code to dispatch the callback to Java.
  public static void SwigDirector_LiveCaptionsLanguageChangedSignalCallbackImpl_PerformCallback(LiveCaptionsLanguageChangedSignalCallbackImpl impl, long changedPtr)
  {
    // The event wrapper is built with ownership false, so its delete or finalize never frees
    // memory that the native caller still holds.
    impl.PerformCallback(new LiveCaptionsLanguageChanged(changedPtr, false));
  }
}
