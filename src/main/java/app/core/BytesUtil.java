/*
 * Holds byte helpers: a UTF-8 charset, a shared empty array, a null check and a long hash.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class BytesUtil {

  public static final Charset UTF_8 = Charset.forName("UTF-8");
  public static final byte[] EMPTY_BYTES = new byte[0];


  static {
    Charset.forName("US-ASCII");
    Charset.forName("ISO-8859-1");
    ByteBuffer.wrap(EMPTY_BYTES);
    ByteArrayReader inputStream = new ByteArrayReader(EMPTY_BYTES, 0, EMPTY_BYTES.length, false);
    try {
      inputStream.setLimit(EMPTY_BYTES.length);
    } catch (InvalidDataException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public static void checkNotNull(Object o, String message) {
    if (o == null) {
      NullChecks.fail(message);
    }
  }

  public static int hashLong(long n) {
    // Folds the high word into the low one and keeps the low 32 bits, so 0x100000001 gives 1 ^ 1 =
    // 0.
    return (int) (n ^ (n >>> 32));
  }
}
