/*
 * Declares the native entry points for the callback and byte-array struct, and hosts the static
 * methods that native code calls into. swig_module_init runs in the static initializer, before any
 * of these natives are used. Each upcall wraps the incoming pointer in a non-owning
 * TByteArrayPtrTupleStruct and calls the Java object's overridden EncryptData or DecryptData. It
 * then returns the raw pointer of the result.
 */
package com.ixnevan.dataencryptionlib.swig.settings;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class IAndroidCryptoProtectDataCallbackSWIGJNI {
  public final static native long new_IAndroidCryptoProtectDataCallback();
  public final static native void delete_IAndroidCryptoProtectDataCallback(long jarg1);
  /**
   * Each struct or callback argument arrives twice, as a raw pointer and as its Java wrapper, e.g.
   * jarg2 with jarg2_.
   */
  public final static native long IAndroidCryptoProtectDataCallback_DecryptData(long jarg1, IAndroidCryptoProtectDataCallback jarg1_, long jarg2, TByteArrayPtrTupleStruct jarg2_);
  public final static native long IAndroidCryptoProtectDataCallback_EncryptData(long jarg1, IAndroidCryptoProtectDataCallback jarg1_, long jarg2, TByteArrayPtrTupleStruct jarg2_);
  /**
   * take_or_release is true from swigTakeOwnership and false from swigReleaseOwnership.
   */
  public final static native void IAndroidCryptoProtectDataCallback_change_ownership(IAndroidCryptoProtectDataCallback obj, long cptr, boolean take_or_release);
  public final static native void IAndroidCryptoProtectDataCallback_director_connect(IAndroidCryptoProtectDataCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native byte[] TByteArrayPtrTupleStruct_data_get(long jarg1, TByteArrayPtrTupleStruct jarg1_);
  public final static native void TByteArrayPtrTupleStruct_data_set(long jarg1, TByteArrayPtrTupleStruct jarg1_, byte[] jarg2);
  public final static native long new_TByteArrayPtrTupleStruct();
  public final static native void delete_TByteArrayPtrTupleStruct(long jarg1);
  private final static native void swig_module_init();

  static {
    swig_module_init();
  }

  public static long SwigDirector_IAndroidCryptoProtectDataCallback_DecryptData(IAndroidCryptoProtectDataCallback jself, long jarg1) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      // The input wrapper is built with ownership false, so Java never frees memory that native
      // code passed in. A null result becomes pointer 0, and any declared exception thrown by
      // DecryptData propagates out of this method.
      return TByteArrayPtrTupleStruct.getCPtr(jself.DecryptData(new TByteArrayPtrTupleStruct(jarg1, false)));
  }

  public static long SwigDirector_IAndroidCryptoProtectDataCallback_EncryptData(IAndroidCryptoProtectDataCallback jself, long jarg1) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      // Same flow as the decrypt upcall: a non-owning input wrapper goes to EncryptData, and the
      // result's pointer, or 0 for null, is returned.
      return TByteArrayPtrTupleStruct.getCPtr(jself.EncryptData(new TByteArrayPtrTupleStruct(jarg1, false)));
  }

}
