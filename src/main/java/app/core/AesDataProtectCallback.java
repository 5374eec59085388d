/*
 * Adapts a native-settings data-protection callback to an AES-GCM cipher. EncryptData and
 * DecryptData each read the byte array from the incoming TByteArrayPtrTupleStruct, pass it through
 * the shared AESGCMCipher.INSTANCE and return the output in a new struct. Neither method changes
 * the argument or catches anything, so key store and cipher failures reach the caller as the
 * declared checked exceptions.
 */
package app.core;

import com.ixnevan.dataencryptionlib.encryption.AESGCMCipher;
import com.ixnevan.dataencryptionlib.swig.settings.IAndroidCryptoProtectDataCallback;
import com.ixnevan.dataencryptionlib.swig.settings.TByteArrayPtrTupleStruct;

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

/**
 * Callback class for encrypting and decrypting data using an AES cipher.
 */
public final class AesDataProtectCallback extends IAndroidCryptoProtectDataCallback {
    /**
     * Shared instance; the class keeps no state of its own, so one object can serve every call.
     */
    public static final AesDataProtectCallback INSTANCE = new AesDataProtectCallback();

    @Override
    public final TByteArrayPtrTupleStruct DecryptData(TByteArrayPtrTupleStruct tByteArrayPtrTupleStruct) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A new result struct is made on every call, so a null argument or null data yields an
        // empty struct, never null.
        TByteArrayPtrTupleStruct tByteArrayPtrTupleStruct2 = new TByteArrayPtrTupleStruct();
        if (tByteArrayPtrTupleStruct != null) {
            byte[] data = tByteArrayPtrTupleStruct.getData();
            if (data != null) {
                // Decryption runs only on non-null data. An exception from the cipher leaves no
                // partial result, since the struct is returned only after setData.
                tByteArrayPtrTupleStruct2.setData(AESGCMCipher.INSTANCE.decrypt(data));
            }
        }
        return tByteArrayPtrTupleStruct2;
    }

    @Override
    public final TByteArrayPtrTupleStruct EncryptData(TByteArrayPtrTupleStruct tByteArrayPtrTupleStruct) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        TByteArrayPtrTupleStruct tByteArrayPtrTupleStruct2 = new TByteArrayPtrTupleStruct();
        if (tByteArrayPtrTupleStruct != null) {
            byte[] data = tByteArrayPtrTupleStruct.getData();
            if (data != null) {
                tByteArrayPtrTupleStruct2.setData(AESGCMCipher.INSTANCE.encrypt(data));
            }
        }
        return tByteArrayPtrTupleStruct2;
    }
}
