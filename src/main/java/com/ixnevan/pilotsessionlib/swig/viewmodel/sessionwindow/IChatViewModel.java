/*
 * Gives Java access to a native chat view model through a JNI handle. Actions such as sending,
 * reading, translating and loading history are forwarded with the stored handle. State such as the
 * unread count and whether sending or translation is allowed comes back as live-data wrappers
 * around native pointers. Callbacks are handed to native code both as a native pointer and as the
 * Java object. The native object is freed through release, which close and finalize both reach.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataInt;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingMessageSignalCallback;
import com.ixnevan.swigcallbacklib.StringSignalCallback;

import base.NativeViewModel;

public class IChatViewModel extends NativeViewModel
{
  /**
   * True only when this wrapper must delete the native object; it is cleared on release so the
   * delete runs once.
   */
  public transient boolean memoryOwned_;
  public transient long nativeHandle_;

  public IChatViewModel(long ptr, boolean ownMemory)
  {
    this.memoryOwned_ = ownMemory;
    this.nativeHandle_ = ptr;
  }

  @Override
  public void finalize()
  {
    release();
  }

  /**
   * The first call zeroes the handle, so close followed by finalize reaches the native delete at
   * most once, and a non-owning wrapper just drops its handle.
   */
  public synchronized void release()
  {
    if (nativeHandle_ != 0L) {
      if (memoryOwned_) {
        memoryOwned_ = false;
        IChatViewModelSWIGJNI.delete_IChatViewModel(nativeHandle_);
      }
      nativeHandle_ = 0L;
    }
  }

  @Override
  public void close()
  {
    // The base class closes first, while nativeHandle_ still refers to the native object, and the
    // native side is released afterwards.
    super.close();

    release();
  }

  public void readMessageById(long id)
  {
    // Each JNI call passes the proxy next to its handle, which keeps this object reachable, and so
    // not finalized, while native code runs.
    IChatViewModelSWIGJNI.IChatViewModel_ReadMessageById(this.nativeHandle_, this, id);
  }

  public void registerForChatHistory(IncomingMessageSignalCallback callback)
  {
    // The callback's native pointer and the callback object both go to native code; the Java
    // reference keeps the callback reachable during the call.
    IChatViewModelSWIGJNI.IChatViewModel_RegisterForChatHistory(this.nativeHandle_, this, IncomingMessageSignalCallback.getCPtr(callback), callback);
  }

  public void registerForIncomingMessage(IncomingMessageSignalCallback callback)
  {
    IChatViewModelSWIGJNI.IChatViewModel_RegisterForIncomingMessage(this.nativeHandle_, this, IncomingMessageSignalCallback.getCPtr(callback), callback);
  }

  public void registerForNewLanguage(StringSignalCallback callback)
  {
    IChatViewModelSWIGJNI.IChatViewModel_RegisterForNewLanguage(this.nativeHandle_, this, StringSignalCallback.getCPtr(callback), callback);
  }

  public boolean sendChatMessage(String msg)
  {
    // The boolean comes straight from native code, and msg is not checked for null or empty here.
    return IChatViewModelSWIGJNI.IChatViewModel_SendChatMessage(this.nativeHandle_, this, msg);
  }

  public void setTranslationDisabled()
  {
    IChatViewModelSWIGJNI.IChatViewModel_SetTranslationDisabled(this.nativeHandle_, this);
  }

  public void setTranslationEnabled(String languageCode)
  {
    IChatViewModelSWIGJNI.IChatViewModel_SetTranslationEnabled(this.nativeHandle_, this, languageCode);
  }

  public NativeLiveDataInt getUnreadMessageCount()
  {
    // Every call builds a new wrapper over the pointer native code returns, so two calls give two
    // distinct Java objects.
    return new NativeLiveDataInt(IChatViewModelSWIGJNI.IChatViewModel_UnreadMessageCount(this.nativeHandle_, this), false);
  }

  public String getLanguageNameFromCode(String languageCode)
  {
    return IChatViewModelSWIGJNI.IChatViewModel_GetLanguageNameFromCode(this.nativeHandle_, this, languageCode);
  }

  public LanguageList getSupportedLanguages()
  {
    return new LanguageList(IChatViewModelSWIGJNI.IChatViewModel_GetSupportedLanguages(this.nativeHandle_, this));
  }

  public NativeLiveDataBool isChatSendAllowed()
  {
    return new NativeLiveDataBool(IChatViewModelSWIGJNI.IChatViewModel_IsChatSendAllowed(this.nativeHandle_, this), false);
  }

  public NativeLiveDataBool isTranslationAllowed()
  {
    return new NativeLiveDataBool(IChatViewModelSWIGJNI.IChatViewModel_IsTranslationAllowed(this.nativeHandle_, this), false);
  }

  public void loadHistory()
  {
    IChatViewModelSWIGJNI.IChatViewModel_LoadHistory(this.nativeHandle_, this);
  }

  public void markAllMessagesRead()
  {
    IChatViewModelSWIGJNI.IChatViewModel_MarkAllMessagesRead(this.nativeHandle_, this);
  }
}
