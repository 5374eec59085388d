/*
 * Looks up optional charsets once at class load. Shift_JIS and GB2312 stay null when the platform
 * lacks them, and callers check for that. IS_JAPANESE_DEFAULT is true when the default charset is
 * Shift_JIS or EUC-JP.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharsetUtils {
    public static final Charset DEFAULT_CHARSET;
    public static final Charset SHIFT_JIS;
    public static final Charset GB2312;
    public static final boolean IS_JAPANESE_DEFAULT;

    static {
        DEFAULT_CHARSET = Charset.defaultCharset();
        Charset sjis = null;
        try {
            sjis = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException e) {
        }
        SHIFT_JIS = sjis;
        Charset gb2312 = null;
        try {
            gb2312 = Charset.forName("GB2312");
        } catch (UnsupportedCharsetException e) {
        }
        GB2312 = gb2312;
        Charset eucJp = null;
        try {
            eucJp = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException e) {
        }
        IS_JAPANESE_DEFAULT = (SHIFT_JIS != null && SHIFT_JIS.equals(DEFAULT_CHARSET)) || (eucJp != null && eucJp.equals(DEFAULT_CHARSET));
    }
}
