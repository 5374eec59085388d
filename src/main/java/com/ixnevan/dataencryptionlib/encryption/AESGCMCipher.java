package com.ixnevan.dataencryptionlib.encryption;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;


/*
 * @class AESGCMCipher
 * @brief Provides simplified access to symmetric encrypt/decrypt using a generated key for AES GCM
 *
 * Uses the android built-in KeyStore to encrypt/decrypt the given data symmetrically
 * The key is generated and stored in the android keystore under KEY_ALIAS
 */
public final class AESGCMCipher {

    /**
     * Encrypts and decrypts with one AES key kept in the Android keystore, so only this app's
     * keystore can read data it produced. Losing the key makes earlier output unreadable.
     */
    private static final String TAG = "AESGCMCipher";
    private static final String KEY_ALIAS = "SettingsKeyAESGCM";

    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";
    private static final String ALGORITHM = KeyProperties.KEY_ALGORITHM_AES;
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    private static final String MODE = KeyProperties.BLOCK_MODE_GCM;
    private static final String PADDING = KeyProperties.ENCRYPTION_PADDING_NONE;
    /**
     * GCM tag length in bits. doFinal appends the 16-byte tag to the ciphertext, so encrypted
     * output is 16 bytes longer than the input plus the IV.
     */
    private static final int AUTHENTICATION_TAG_SIZE = 128;
    /**
     * decrypt assumes the IV that encrypt prepended is exactly this many bytes.
     */
    private static final int IV_AES_GCM_SIZE = 12;

    /*
     * Creates an AES Key and stores it in the android keystore under KEY_ALIAS
     * @throws NoSuchProviderException
     * @throws NoSuchAlgorithmException
     * @throws InvalidAlgorithmParameterException
     * @return created SecretKey
     */
    private Key createKey() throws InvalidAlgorithmParameterException,
            NoSuchAlgorithmException, NoSuchProviderException {

        // The AndroidKeyStore provider stores the generated key under KEY_ALIAS, so later getKey
        // calls find it instead of creating another.
        final KeyGenerator keyGenerator = KeyGenerator.getInstance(ALGORITHM, ANDROID_KEYSTORE);

        // The key is limited to GCM without padding; using it with any other transformation fails
        // at cipher init.
        keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(MODE)
                .setEncryptionPaddings(PADDING)
                .build());

        return keyGenerator.generateKey();
    }

    /*
     * Retrieves the Key from the android keystore under KEY_ALIAS
     * @throws CertificateException
     * @throws NoSuchProviderException
     * @throws NoSuchAlgorithmException
     * @throws InvalidAlgorithmParameterException
     * @throws UnrecoverableEntryException
     * @throws KeyStoreException
     * @throws IOException
     * @return The retrieved SecretKey, or generates a new key and returns it
     */
    private Key getKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, CertificateException {
        final KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);

        // The keystore must be loaded before lookup; the Android keystore takes no stream or
        // password, hence null.
        keyStore.load(null);

        // The first call creates the key and later calls reuse it. If the entry disappears, a new
        // key is made and data encrypted earlier can no longer be decrypted.
        if (keyStore.getEntry(KEY_ALIAS, null) != null) {
            return keyStore.getKey(KEY_ALIAS, null);

        } else {
            return createKey();
        }
    }

    /*
     * Encrypts the given data using the keystore key
     * @throws CertificateException
     * @throws NoSuchProviderException
     * @throws NoSuchAlgorithmException
     * @throws InvalidAlgorithmParameterException
     * @throws UnrecoverableEntryException
     * @throws BadPaddingException
     * @throws KeyStoreException
     * @throws IOException
     * @throws InvalidKeyException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     * @param pData
     *            raw data which needs to be encrypted
     * @return the IV followed by the encrypted data
     */
    public byte[] encrypt(final byte[] pData)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        final Key key = getKey();

        final Cipher cipher = Cipher.getInstance(TRANSFORMATION);

        // No IV is passed, so the cipher generates a fresh one on every call; it is read back
        // after doFinal.
        cipher.init(Cipher.ENCRYPT_MODE, key);

        final byte[] encryption = cipher.doFinal(pData);
        final byte[] iv = cipher.getIV();

        // The first bytes are the IV followed by the encrypted message
        byte [] header = Arrays.copyOf(iv, iv.length + encryption.length);
        // Example: 5 input bytes give a 12-byte IV, 5 ciphertext bytes and a 16-byte tag, 33 bytes
        // in all.
        System.arraycopy(encryption, 0, header, iv.length, encryption.length);

        return header;
    }

    /*
     * Decrypts the given data using the keystore key
     * @throws CertificateException
     * @throws NoSuchProviderException
     * @throws NoSuchAlgorithmException
     * @throws InvalidAlgorithmParameterException
     * @throws UnrecoverableEntryException
     * @throws BadPaddingException
     * @throws KeyStoreException
     * @throws IOException
     * @throws InvalidKeyException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     * @param pData
     *            IV followed by the encrypted data which needs to be decrypted
     * @return decrypted data, or an empty array if the input is not longer than the IV
     * @note caution to not pass an non-encrypted value / use proper reading of the values
     */
    public byte[] decrypt(final byte[] pData)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        final Key key = getKey();
        final Cipher cipher = Cipher.getInstance(TRANSFORMATION);

        // Deconcatenate the passed encrypted GCM
        if (pData.length <= IV_AES_GCM_SIZE) {
            android.util.Log.e(TAG, "Invalid input, size smaller than expected");
            return new byte[0];
        }

        byte[] iv = new byte[IV_AES_GCM_SIZE];
        byte[] encryptedText = new byte[pData.length - IV_AES_GCM_SIZE];
        System.arraycopy(pData, 0, iv, 0, iv.length);
        System.arraycopy(pData, iv.length, encryptedText, 0, encryptedText.length);

        // doFinal checks the tag, so altered data or a different key throws a BadPaddingException
        // subclass instead of returning bytes.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(AUTHENTICATION_TAG_SIZE, iv));

        return cipher.doFinal(encryptedText);
    }

    /*
     * Private class constructor
     */
    private AESGCMCipher() {}

    // Creates a Singleton instance
    public static final AESGCMCipher INSTANCE = new AESGCMCipher();
}
