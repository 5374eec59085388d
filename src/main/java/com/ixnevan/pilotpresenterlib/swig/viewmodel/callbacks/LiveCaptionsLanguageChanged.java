/*
 * Wraps a native live-captions language-change event carrying a participant name and a language
 * name. It owns the native object when made by the no-argument constructor. delete and finalize
 * free the object only while owned. getCPtr exposes the pointer and swigRelease hands it over.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;


public class LiveCaptionsLanguageChanged {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public LiveCaptionsLanguageChanged(long j, boolean bl) {
    this.swigCMemOwn = bl;
    this.swigCPtr = j;
  }

  public LiveCaptionsLanguageChanged() {
    this(LiveCaptionsLanguageChangedSWIGJNI.new_LiveCaptionsLanguageChanged(), true);
  }

  public static long getCPtr(LiveCaptionsLanguageChanged object) {
    return object == null ? 0 : object.swigCPtr;
  }

  /**
   * Hands the pointer to a native owner. It clears ownership, lets delete zero the pointer without
   * freeing, and returns the old value; null returns 0.
   */
  public static long swigRelease(LiveCaptionsLanguageChanged object) {
    long l = 0;
    if (object != null) {
      if (object.swigCMemOwn) {
        l = object.swigCPtr;
        object.swigCMemOwn = false;
        object.delete();
        return l;
      }
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        LiveCaptionsLanguageChangedSWIGJNI.delete_LiveCaptionsLanguageChanged(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    this.delete();
  }

  public String getParticipantName() {
    // Each getter makes its own native call and caches nothing.
    return LiveCaptionsLanguageChangedSWIGJNI.LiveCaptionsLanguageChanged_participantName_get(this.swigCPtr, this);
  }

  public String getLanguageName() {
    return LiveCaptionsLanguageChangedSWIGJNI.LiveCaptionsLanguageChanged_languageName_get(this.swigCPtr, this);
  }
}
