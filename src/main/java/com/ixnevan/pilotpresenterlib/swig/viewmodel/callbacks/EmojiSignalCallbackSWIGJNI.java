/*
 * Native entry points used by EmojiSignalCallback for callback dispatch, upcasting to the base
 * pointer, and deletion. Each one takes the raw native pointer as its first argument.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class EmojiSignalCallbackSWIGJNI {
  public final static native void EmojiSignalCallback_OnCallback(long callbackPtr, EmojiSignalCallback callback, long descriptionPtr, EmojiDescription description);
  public final static native long EmojiSignalCallback_SWIGUpcast(long callbackPtr);
  public final static native void delete_EmojiSignalCallback(long callbackPtr);
}
