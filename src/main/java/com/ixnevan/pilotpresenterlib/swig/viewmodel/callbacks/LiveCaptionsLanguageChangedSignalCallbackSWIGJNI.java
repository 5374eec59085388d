/*
 * Native entry points for the abstract live-captions callback wrapper: converting its pointer for
 * the base class, freeing it, and invoking OnCallback.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class LiveCaptionsLanguageChangedSignalCallbackSWIGJNI
{
  public static final native long LiveCaptionsLanguageChangedSignalCallback_SWIGUpcast(long cPtr);
  
  public static final native void delete_LiveCaptionsLanguageChangedSignalCallback(long cPtr);
  
  public static final native void LiveCaptionsLanguageChangedSignalCallback_OnCallback(long cPtr, LiveCaptionsLanguageChangedSignalCallback self, long changedPtr, LiveCaptionsLanguageChanged changed);
}
