/*
 * Wraps a native caption-language object by address and frees it in finalize; the class has no
 * separate release method.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public final class LiveCaptionsLanguage
{
  public transient long nativePointer;
  public transient boolean ownsNativeMemory;

  @Override
  public final void finalize()
  {
    // The lock and the pointer zeroing mirror release in the other wrappers.
    synchronized (this) {
      if (nativePointer != 0L)
      {
        if (ownsNativeMemory)
        {
          ownsNativeMemory = false;
          LiveCaptionsLanguageSWIGJNI.delete_LiveCaptionsLanguage(nativePointer);
        }
        nativePointer = 0L;
      }
    }
  }
}
