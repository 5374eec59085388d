/*
 * JNI bindings for the caption-language object: a destructor and two getters that return its
 * language code and name as Java strings, each taking the address with the wrapper.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public abstract class LiveCaptionsLanguageSWIGJNI
{
  public static final native void delete_LiveCaptionsLanguage(long paramLong);

  public static final native String LiveCaptionsLanguage_languageCode_get(long livecaptionslanguageptr, LiveCaptionsLanguage tempInstance);

  public static final native String LiveCaptionsLanguage_languageName_get(long livecaptionslanguageptr, LiveCaptionsLanguage tempInstance);
}
