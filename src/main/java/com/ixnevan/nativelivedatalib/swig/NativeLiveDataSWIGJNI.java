/*
 * Each value kind (bool, int, size, string and UTF-8 string) gets the same three calls: read the
 * value, register a VoidSignalCallback, and delete. Each call takes the native address, and where
 * the wrapper is passed, that too.
 */
package com.ixnevan.nativelivedatalib.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

/**
 * Native entry points of the NativeLiveData classes. RegisterNative hands the native value a
 * callback that it fires on every change; GetNativeValue reads the current value.
 */
public class NativeLiveDataSWIGJNI {
  public final static native boolean NativeLiveDataBool_GetNativeValue(long jarg1, NativeLiveDataBool jarg1_);
  /**
   * The callback goes both as its address and as the Java object.
   */
  public final static native void NativeLiveDataBool_RegisterNative(long jarg1, NativeLiveDataBool jarg1_, long jarg2, VoidSignalCallback jarg2_);
  /**
   * Frees the native object by address alone; call it at most once for each object.
   */
  public final static native void delete_NativeLiveDataBool(long jarg1);
  public final static native int NativeLiveDataInt_GetNativeValue(long jarg1, NativeLiveDataInt jarg1_);
  public final static native void NativeLiveDataInt_RegisterNative(long jarg1, NativeLiveDataInt jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void delete_NativeLiveDataInt(long jarg1);
  /** Width in the upper 32 bits, height in the lower 32 bits. */
  public final static native long NativeLiveDataSize_GetNativeValue(long jarg1, NativeLiveDataSize jarg1_);
  /**
   * To unpack GetNativeValue's long v: width = (int) (v >>> 32) and height = (int) v; for 1920 by
   * 1080, v is (1920L << 32) | 1080.
   */
  public final static native void NativeLiveDataSize_RegisterNative(long jarg1, NativeLiveDataSize jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void delete_NativeLiveDataSize(long jarg1);
  /**
   * Both string kinds come back to Java as a String.
   */
  public final static native String NativeLiveDataString_GetNativeValue(long jarg1, NativeLiveDataString jarg1_);
  public final static native void NativeLiveDataString_RegisterNative(long jarg1, NativeLiveDataString jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void delete_NativeLiveDataString(long jarg1);
  public final static native String NativeLiveDataStringUTF8_GetNativeValue(long jarg1, NativeLiveDataStringUTF8 jarg1_);
  public final static native void NativeLiveDataStringUTF8_RegisterNative(long jarg1, NativeLiveDataStringUTF8 jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void delete_NativeLiveDataStringUTF8(long jarg1);
}
