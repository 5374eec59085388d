/*
 * Wraps a pointer to a native chat message and reads each field through IncomingChatMessageSWIGJNI
 * when asked. delete frees the native message only if this wrapper owns it, then zeroes the
 * pointer. finalize calls delete when the wrapper is collected.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantChatColor;

/** A chat message as the core hands it to an IncomingMessageSignalCallback; each getter reads a native field. */
public class IncomingChatMessage {
  /**
   * True only when this wrapper must free the native message; wrappers created in callbacks pass
   * false.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public IncomingChatMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields pointer 0.
   */
  public static long getCPtr(IncomingChatMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * The method is synchronized and clears the flag before freeing, so repeated calls, or a call
   * racing finalize, free the native message at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IncomingChatMessageSWIGJNI.delete_IncomingChatMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getMessageId() {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_messageId_get(swigCPtr, this);
  }

  public String getParticipantName() {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_participantName_get(swigCPtr, this);
  }

  public ParticipantChatColor getParticipantColor() {
    // The colour arrives as an integer, and swigToEnum maps it to a ParticipantChatColor.
    return ParticipantChatColor.swigToEnum(IncomingChatMessageSWIGJNI.IncomingChatMessage_participantColor_get(swigCPtr, this));
  }

  public String getPictureUrl() {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_pictureUrl_get(swigCPtr, this);
  }

  public String getText() {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_text_get(swigCPtr, this);
  }

  public boolean getShowHeader() {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_showHeader_get(swigCPtr, this);
  }

  public boolean getIsTranslated() {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_isTranslated_get(swigCPtr, this);
  }
}
