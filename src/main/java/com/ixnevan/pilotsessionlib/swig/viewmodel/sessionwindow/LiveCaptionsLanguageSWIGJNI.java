/*
 * Declares JNI accessors for a native live-captions language: getters and setters for its language
 * code and name as Java strings, plus creation of a new native object and its deletion.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public abstract class LiveCaptionsLanguageSWIGJNI {
    public final static native String LiveCaptionsLanguage_languageCode_get(long nativeObjPtr, LiveCaptionsLanguage self);

    public final static native void LiveCaptionsLanguage_languageCode_set(long nativeObjPtr, LiveCaptionsLanguage self, String value);

    public final static native String LiveCaptionsLanguage_languageName_get(long nativeObjPtr, LiveCaptionsLanguage self);

    public final static native void LiveCaptionsLanguage_languageName_set(long nativeObjPtr, LiveCaptionsLanguage self, String value);

    public final static native void delete_LiveCaptionsLanguage(long nativeObjPtr);

    public final static native long new_LiveCaptionsLanguage();
}
