/*
 * Wraps a native emoji description (position, emoji type and participant id) behind a raw address.
 * Each getter reads its field through a native call on every access. An ownership flag decides
 * whether delete, or finalize, also frees the native object.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

import com.ixnevan.pilotcommon.viewmodel.sessionwindow.EmojiType;

public class EmojiDescription {
  public transient long swigCPtr;
  /**
   * True only when this wrapper must free the native object; wrappers around borrowed addresses
   * are built with false.
   */
  public transient boolean swigCMemOwn;

  public EmojiDescription(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EmojiDescription obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the address is zeroed, so a second call, or
   * the finalizer after an explicit delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        EmojiDescriptionSWIGJNI.delete_EmojiDescription(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double getX() {
    return EmojiDescriptionSWIGJNI.EmojiDescription_x_get(swigCPtr, this);
  }

  public double getY() {
    return EmojiDescriptionSWIGJNI.EmojiDescription_y_get(swigCPtr, this);
  }

  public EmojiType getEmojiType() {
    // The emoji type crosses as an int and is mapped back through EmojiType.fromValue.
    return EmojiType.fromValue(EmojiDescriptionSWIGJNI.EmojiDescription_emojiType_get(swigCPtr, this));
  }

  public long getParticipantId() {
    return EmojiDescriptionSWIGJNI.EmojiDescription_participantId_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native description and passes true, so this wrapper owns and later frees it;
   * emojiType must not be null, because getValue is called on it.
   */
  public EmojiDescription(double x, double y, EmojiType emojiType, long participantId) {
    this(EmojiDescriptionSWIGJNI.new_EmojiDescription(x, y, emojiType.getValue(), participantId), true);
  }

}
