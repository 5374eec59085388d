/*
 * Declares native field getters, a constructor and a destructor for EmojiDescription; each getter
 * takes the raw address and the wrapper.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

public class EmojiDescriptionSWIGJNI {
  public final static native double EmojiDescription_x_get(long jarg1, EmojiDescription jarg1_);
  public final static native double EmojiDescription_y_get(long jarg1, EmojiDescription jarg1_);
  public final static native int EmojiDescription_emojiType_get(long jarg1, EmojiDescription jarg1_);
  public final static native long EmojiDescription_participantId_get(long jarg1, EmojiDescription jarg1_);
  /**
   * The emoji type is passed as an int, and the wrapper converts it with getValue on the way in
   * and fromValue on the way out.
   */
  public final static native long new_EmojiDescription(double jarg1, double jarg2, int jarg3, long jarg4);
  public final static native void delete_EmojiDescription(long jarg1);
}
