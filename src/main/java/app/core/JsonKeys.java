/*
 * Holds one shared EncryptedFile value built from the short keys nm, ind, ks and hd.
 */
package app.core;

public abstract class JsonKeys {
   public static final EncryptedFile KEYS = EncryptedFile.of("nm", "ind", "ks", "hd");
}
