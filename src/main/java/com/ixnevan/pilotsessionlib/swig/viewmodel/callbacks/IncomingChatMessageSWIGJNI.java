/*
 * Static JNI functions that IncomingChatMessage calls to read a native message's id, sender name,
 * colour, picture URL, text and two flags, and to free the message.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

/** Native entry points of IncomingChatMessage: field getters and destruction by raw pointer. */
public class IncomingChatMessageSWIGJNI {
  /**
   * Each getter takes the wrapper beside its pointer, so the wrapper stays reachable while the
   * native field is read.
   */
  public final static native long IncomingChatMessage_messageId_get(long jarg1, IncomingChatMessage jarg1_);
  public final static native String IncomingChatMessage_participantName_get(long jarg1, IncomingChatMessage jarg1_);
  /**
   * The colour comes back as an integer for the wrapper to convert into an enum.
   */
  public final static native int IncomingChatMessage_participantColor_get(long jarg1, IncomingChatMessage jarg1_);
  public final static native String IncomingChatMessage_pictureUrl_get(long jarg1, IncomingChatMessage jarg1_);
  public final static native String IncomingChatMessage_text_get(long jarg1, IncomingChatMessage jarg1_);
  public final static native boolean IncomingChatMessage_showHeader_get(long jarg1, IncomingChatMessage jarg1_);
  public final static native boolean IncomingChatMessage_isTranslated_get(long jarg1, IncomingChatMessage jarg1_);
  public final static native void delete_IncomingChatMessage(long jarg1);
}
