/*
 * JNI bindings for the screenshot object: a registration whose callback is a StringSignalCallback,
 * a destructor, a flag report for local screenshots, and a send call.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import com.ixnevan.swigcallbacklib.StringSignalCallback;

public abstract class ITakeScreenshotViewModelSWIGJNI
{
  public static final native void TakeScreenshotViewModelNative_RegisterOnTakeScreenshot(long paramLong1, TakeScreenshotViewModelNative paramTakeScreenshotViewModelNative, long paramLong2, StringSignalCallback paramStringSignalCallback);

  public static final native void delete_TakeScreenshotViewModelNative(long paramLong);

  public static final native void TakeScreenshotViewModelNative_OnLocalScreenshotTaken(long paramLong, TakeScreenshotViewModelNative paramTakeScreenshotViewModelNative, boolean paramBoolean);

  /**
   * Sends a byte array together with three longs and a string in one call; the bytes cross JNI as
   * a Java array.
   */
  public static final native void TakeScreenshotViewModelNative_SendScreenshot(long paramLong, TakeScreenshotViewModelNative paramTakeScreenshotViewModelNative, byte[] paramArrayOfByte, long paramLong1, long paramLong2, long paramLong3, String paramString);
}
