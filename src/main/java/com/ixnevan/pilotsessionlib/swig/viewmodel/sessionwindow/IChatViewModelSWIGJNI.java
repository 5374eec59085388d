/*
 * Declares JNI calls for three native types: a string list, LanguageList; the ChatViewModelNative
 * wrapper; and IChatViewModel. Each call takes the native address followed by its Java wrapper.
 * Register calls add a second address with its callback object, through which native code delivers
 * chat history, incoming messages, transcription or new-language events. The two view-model groups
 * mirror each other, except that only IChatViewModel can enable or disable translation and only
 * ChatViewModelNative can register for transcription.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingMessageSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingSystemMessageSignalCallback;
import com.ixnevan.swigcallbacklib.StringSignalCallback;

public abstract class IChatViewModelSWIGJNI {
  /**
   * The two add entry points carry distinct suffixes because they overload one operation.
   * doAdd__SWIG_0 takes only a string, and doAdd__SWIG_1 takes an index plus a string.
   * doRemoveRange takes two int bounds.
   */
  @SuppressWarnings("unused")
  public static final native void LanguageList_doAdd__SWIG_0(long jarg1, LanguageList jarg1_, String jarg2);
  @SuppressWarnings("unused")
  public static final native boolean LanguageList_isEmpty(long jarg1, LanguageList jarg1_);
  @SuppressWarnings("unused")
  public static final native void LanguageList_doRemoveRange(long jarg1, LanguageList jarg1_, int jarg2, int jarg3);
  @SuppressWarnings("unused")
  public static final native void LanguageList_clear(long jarg1, LanguageList jarg1_);
  @SuppressWarnings("unused")
  public static final native int LanguageList_doSize(long jarg1, LanguageList jarg1_);
  @SuppressWarnings("unused")
  public static final native void LanguageList_doAdd__SWIG_1(long jarg1, LanguageList jarg1_, int jarg2, String jarg3);
  @SuppressWarnings("unused")
  public static final native String LanguageList_doRemove(long jarg1, LanguageList jarg1_, int jarg2);
  @SuppressWarnings("unused")
  public static final native String LanguageList_doGet(long jarg1, LanguageList jarg1_, int jarg2);
  @SuppressWarnings("unused")
  public static final native String LanguageList_doSet(long jarg1, LanguageList jarg1_, int jarg2, String jarg3);
  /**
   * The callback is passed twice, once as a native address in jarg2 and once as the Java object,
   * so native code can reach both sides of it.
   */
  @SuppressWarnings("unused")
  public static final native void ChatViewModelNative_RegisterForChatHistory(long jarg1, ChatViewModelNative jarg1_, long jarg2, IncomingMessageSignalCallback signalCallback_obj);
  /**
   * Transcription arrives through IncomingSystemMessageSignalCallback, not through the
   * incoming-message callback used for chat history.
   */
  @SuppressWarnings("unused")
  public static final native void ChatViewModelNative_RegisterForTranscription(long jarg1, ChatViewModelNative jarg1_, long jarg2, IncomingSystemMessageSignalCallback signalCallback_obj);
  @SuppressWarnings("unused")
  public static final native void ChatViewModelNative_RegisterForIncomingMessage(long jarg1, ChatViewModelNative jarg1_, long jarg2, IncomingMessageSignalCallback signalCallback_obj);
  @SuppressWarnings("unused")
  public static final native String ChatViewModelNative_GetLanguageNameFromCode(long jarg1, ChatViewModelNative jarg1_, String jarg2);
  @SuppressWarnings("unused")
  public static final native void ChatViewModelNative_RegisterForNewLanguage(long jarg1, ChatViewModelNative jarg1_, long jarg2, StringSignalCallback signalCallback_obj);
  @SuppressWarnings("unused")
  public static final native long ChatViewModelNative_UnreadMessageCount(long jarg1, ChatViewModelNative jarg1_);
  @SuppressWarnings("unused")
  public static final native void ChatViewModelNative_MarkAllMessagesRead(long jarg1, ChatViewModelNative jarg1_);
  @SuppressWarnings("unused")
  public static final native void ChatViewModelNative_ReadMessageById(long jarg1, ChatViewModelNative jarg1_, long jarg2);
  /**
   * Returns the supported languages as a native address, not as a Java list.
   */
  @SuppressWarnings("unused")
  public static final native long ChatViewModelNative_GetSupportedLanguages(long jarg1, ChatViewModelNative jarg1_);
  
  public static final native boolean ChatViewModelNative_SendChatMessage(long jarg1, ChatViewModelNative jarg1_, String jarg2);
  /**
   * SendChatMessage reports a boolean, while IsChatSendAllowed and IsTranslationAllowed return a
   * long.
   */
  public static final native long ChatViewModelNative_IsChatSendAllowed(long jarg1, ChatViewModelNative jarg1_);

  @SuppressWarnings("unused")
  public static final native long ChatViewModelNative_IsTranslationAllowed(long jarg1, ChatViewModelNative jarg1_);
  @SuppressWarnings("unused")
  public static final native void ChatViewModelNative_LoadHistory(long jarg1, ChatViewModelNative jarg1_);
  /**
   * ChatViewModelNative.delete calls this only while it owns the native object.
   */
  @SuppressWarnings("unused")
  public static final native void delete_ChatViewModelNative(long jarg1);
  /**
   * This group offers the same operations addressed through an IChatViewModel wrapper and has its
   * own delete.
   */
  public final static native void delete_IChatViewModel(long jarg1);
  public final static native void IChatViewModel_ReadMessageById(long jarg1, IChatViewModel jarg1_, long jarg2);
  public final static native void IChatViewModel_RegisterForChatHistory(long jarg1, IChatViewModel jarg1_, long jarg2, IncomingMessageSignalCallback jarg2_);
  public final static native void IChatViewModel_RegisterForIncomingMessage(long jarg1, IChatViewModel jarg1_, long jarg2, IncomingMessageSignalCallback jarg2_);
  public final static native void IChatViewModel_RegisterForNewLanguage(long jarg1, IChatViewModel jarg1_, long jarg2, StringSignalCallback jarg2_);
  public final static native boolean IChatViewModel_SendChatMessage(long jarg1, IChatViewModel jarg1_, String jarg2);
  /**
   * Translation is switched only in this group: SetTranslationEnabled takes a string argument, and
   * SetTranslationDisabled takes none.
   */
  public final static native void IChatViewModel_SetTranslationDisabled(long jarg1, IChatViewModel jarg1_);
  public final static native void IChatViewModel_SetTranslationEnabled(long jarg1, IChatViewModel jarg1_, String jarg2);
  public final static native long IChatViewModel_UnreadMessageCount(long jarg1, IChatViewModel jarg1_);
  public final static native String IChatViewModel_GetLanguageNameFromCode(long jarg1, IChatViewModel jarg1_, String jarg2);
  public final static native long IChatViewModel_GetSupportedLanguages(long jarg1, IChatViewModel jarg1_);
  public final static native long IChatViewModel_IsChatSendAllowed(long jarg1, IChatViewModel jarg1_);
  public final static native long IChatViewModel_IsTranslationAllowed(long jarg1, IChatViewModel jarg1_);
  public final static native void IChatViewModel_LoadHistory(long jarg1, IChatViewModel jarg1_);
  public final static native void IChatViewModel_MarkAllMessagesRead(long jarg1, IChatViewModel jarg1_);
}
