package com.ixnevan.dataencryptionlib.swig.settings;

/**
 * Native entry points of AndroidCryptoProtectDataCallbackHolder, which hands the core the callback that protects and unprotects data.
 */
public class AndroidCryptoProtectDataCallbackHolderSWIGJNI {
  public final static native void AndroidCryptoProtectDataCallbackHolder_ClearCallback();
  public final static native void AndroidCryptoProtectDataCallbackHolder_SetAndroidCryptoProtectDataCallback(long jarg1, IAndroidCryptoProtectDataCallback jarg2);
  public final static native void delete_AndroidCryptoProtectDataCallbackHolder(long jarg1);
}
