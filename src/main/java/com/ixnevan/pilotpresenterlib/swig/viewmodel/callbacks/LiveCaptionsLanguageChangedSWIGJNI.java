/*
 * Declares the native calls that create and delete a live-captions language-change event and read
 * its participant and language names.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class LiveCaptionsLanguageChangedSWIGJNI {
  public static final native long new_LiveCaptionsLanguageChanged();

  public static final native void delete_LiveCaptionsLanguageChanged(long j);

  public static final native String LiveCaptionsLanguageChanged_participantName_get(long j, LiveCaptionsLanguageChanged liveCaptionsLanguageChanged);

  public static final native String LiveCaptionsLanguageChanged_languageName_get(long j, LiveCaptionsLanguageChanged liveCaptionsLanguageChanged);
}
