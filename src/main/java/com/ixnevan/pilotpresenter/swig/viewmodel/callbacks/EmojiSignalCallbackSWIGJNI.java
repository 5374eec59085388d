/*
 * Native calls for EmojiSignalCallback: forwarding an emoji description, converting its address to
 * the base callback type, and freeing it.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

public class EmojiSignalCallbackSWIGJNI {
  public final static native void EmojiSignalCallback_OnCallback(long jarg1, EmojiSignalCallback jarg1_, long jarg2, EmojiDescription jarg2_);
  public final static native long EmojiSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_EmojiSignalCallback(long jarg1);
}
