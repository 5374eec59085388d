/*
 * Wraps a native record of an emoji at an x, y point with a participant id. Each getter reads the
 * native field on every call. The four-value constructor allocates the record and takes ownership,
 * while the pointer constructor wraps an existing one with the ownership flag it is given.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.EmojiType;

public class EmojiDescription {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public EmojiDescription(long j, boolean z) {
    this.swigCMemOwn = z;
    this.swigCPtr = j;
  }

  public static long getCPtr(EmojiDescription emojiDescription) {
    if (emojiDescription == null) {
      return 0;
    }
    return emojiDescription.swigCPtr;
  }

  /**
   * Frees the native record only when owned and at most once, then zeroes the pointer so that
   * later calls do nothing.
   */
  public synchronized void delete() {
    long j = this.swigCPtr;
    if (j != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        EmojiDescriptionSWIGJNI.delete_EmojiDescription(j);
      }
      this.swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public double getX() {
    return EmojiDescriptionSWIGJNI.EmojiDescription_x_get(this.swigCPtr, this);
  }

  public double getY() {
    return EmojiDescriptionSWIGJNI.EmojiDescription_y_get(this.swigCPtr, this);
  }

  public EmojiType getEmojiType() {
    // The native field holds the type as an int; fromValue maps it back, the reverse of swigValue
    // in the constructor.
    return EmojiType.fromValue(EmojiDescriptionSWIGJNI.EmojiDescription_emojiType_get(this.swigCPtr, this));
  }

  public long getParticipantId() {
    return EmojiDescriptionSWIGJNI.EmojiDescription_participantId_get(this.swigCPtr, this);
  }

  public EmojiDescription(double d, double d2, EmojiType emojiType, long j) {
    this(EmojiDescriptionSWIGJNI.new_EmojiDescription(d, d2, emojiType.swigValue(), j), true);
  }
}
