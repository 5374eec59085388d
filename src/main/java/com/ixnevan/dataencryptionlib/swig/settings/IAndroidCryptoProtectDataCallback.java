/*
 * Abstract base that subclasses extend to supply EncryptData and DecryptData for native code. The
 * no-argument constructor creates a native peer and connects this Java object to it. Native calls
 * then reach the Java methods through the static SwigDirector methods in
 * IAndroidCryptoProtectDataCallbackSWIGJNI. swigCMemOwn decides whether delete frees the peer.
 * swigReleaseOwnership and swigTakeOwnership flip that flag and report the change to native code.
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


public abstract class IAndroidCryptoProtectDataCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IAndroidCryptoProtectDataCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public IAndroidCryptoProtectDataCallback() {
    // this(...) must run first so swigCPtr holds the new peer before director_connect receives it;
    // the two trailing true values are mem_own and weak_global.
    this(IAndroidCryptoProtectDataCallbackSWIGJNI.new_IAndroidCryptoProtectDataCallback(), true);
    IAndroidCryptoProtectDataCallbackSWIGJNI.IAndroidCryptoProtectDataCallback_director_connect(this, swigCPtr, true, true);
  }

  /**
   * Returns 0 for null, so a null callback reaches native code as a zero pointer.
   */
  public static long getCPtr(IAndroidCryptoProtectDataCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(IAndroidCryptoProtectDataCallback obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAndroidCryptoProtectDataCallbackSWIGJNI.delete_IAndroidCryptoProtectDataCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The base body forwards the struct's pointer and wrapper to native code. The result is wrapped
   * with ownership true, so deleting or finalizing that wrapper frees the returned native struct.
   */
  public TByteArrayPtrTupleStruct DecryptData(TByteArrayPtrTupleStruct data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    return new TByteArrayPtrTupleStruct(IAndroidCryptoProtectDataCallbackSWIGJNI.IAndroidCryptoProtectDataCallback_DecryptData(swigCPtr, this, TByteArrayPtrTupleStruct.getCPtr(data), data), true);
  }

  public TByteArrayPtrTupleStruct EncryptData(TByteArrayPtrTupleStruct data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    return new TByteArrayPtrTupleStruct(IAndroidCryptoProtectDataCallbackSWIGJNI.IAndroidCryptoProtectDataCallback_EncryptData(swigCPtr, this, TByteArrayPtrTupleStruct.getCPtr(data), data), true);
  }

  /**
   * After this, delete no longer frees the peer; false is reported to native code as the new
   * ownership state.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IAndroidCryptoProtectDataCallbackSWIGJNI.IAndroidCryptoProtectDataCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IAndroidCryptoProtectDataCallbackSWIGJNI.IAndroidCryptoProtectDataCallback_change_ownership(this, swigCPtr, true);
  }

  /**
   * Dropping ownership first makes delete only zero swigCPtr instead of freeing the peer.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

}
