/*
 * Groups shared constants, static logging routed through one optional LogRouter, and byte, string,
 * network and native-library helpers. Each logging method reads the static logger once and does
 * nothing when it is null; otherwise it passes a fixed priority, tag and message to the logger's
 * delegate. indexOfBytes binary-searches a sorted, newline-separated byte list for a dotted name
 * built from label byte strings. The remaining helpers decode hex, encode UTF-8, open an HTTP GET
 * connection, map library names, and choose between local and remote Dynamite module versions.
 */
package app.core;

import android.content.Context;
import android.util.Log;
import androidx.collection.MutableIntList;
import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.ui.BiasAlignment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import javax.net.ssl.SSLSocket;
import com.google.android.gms.dynamite.DynamiteModule;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okio.ByteString;

public final class Platform implements LibraryLogger {

    /**
     * Platform instances carry only an int value; the constants here use 0 and 3 to 8.
     */
    public final static Platform EMPTY                  = new Platform(0);
    /**
     * On each axis, bias runs from -1 (start or top) through 0 (center) to 1 (end or bottom).
     */
    public final static BiasAlignment TOP_START             = new BiasAlignment(-1f, -1f);
    public final static BiasAlignment TOP_CENTER            = new BiasAlignment(0f, -1f);
    public final static BiasAlignment TOP_END               = new BiasAlignment(1f, -1f);
    public final static BiasAlignment CENTER_START          = new BiasAlignment(-1f, 0f);
    public final static BiasAlignment CENTER                = new BiasAlignment(0f, 0f);
    public final static BiasAlignment CENTER_END            = new BiasAlignment(1f, 0f);
    public final static BiasAlignment BOTTOM_START          = new BiasAlignment(-1f, 1f);
    public final static BiasAlignment BOTTOM_CENTER         = new BiasAlignment(0f, 1f);
    public final static BiasAlignment BOTTOM_END            = new BiasAlignment(1f, 1f);
    public final static BiasAlignment.Horizontal                START_BIAS            = new BiasAlignment.Horizontal(-1f);
    public final static BiasAlignment.Horizontal                CENTER_HORIZONTAL_BIAS = new BiasAlignment.Horizontal(0f);
    public final static BiasAlignment.Horizontal                END_BIAS              = new BiasAlignment.Horizontal(1f);


    public final static BiasAlignment.Vertical                TOP_BIAS              = new BiasAlignment.Vertical(-1f);
    public final static BiasAlignment.Vertical                CENTER_VERTICAL_BIAS  = new BiasAlignment.Vertical(0f);
    public final static BiasAlignment.Vertical                BOTTOM_BIAS           = new BiasAlignment.Vertical(1f);
    public final static AndroidContentDataType          MODE_ONE      = new AndroidContentDataType(1);
    public final static AndroidContentDataType          MODE_TWO      = new AndroidContentDataType(2);
    public final static Platform       KIND_THREE            = new Platform(3);
    public final static Platform       KIND_FOUR             = new Platform(4);
    public final static Platform       KIND_FIVE             = new Platform(5);
    public final static Platform       KIND_SIX              = new Platform(6);
    public final static Platform       KIND_SEVEN            = new Platform(7);
    public final static Platform       KIND_EIGHT            = new Platform(8);
    /**
     * Every logging method reads this field, and while it is null all logging calls are dropped.
     */
    public static LogRouter logger;
    public final int value;

    public Platform(int value) {
        this.value = value;
    }

    public Platform() {
        // The no-argument constructor fixes value at 10.
        this.value = 10;
        new MutableScatterMap<Object, Object>(16);
        long[] arrayOfLong = ScatterMapKt.EmptyGroup;
        new MutableIntList(16);
    }

    /**
     * Binary search over newline-separated entries in {@code bytes} for the entry equal to
     * {@code options[fromIndex..]} joined with '.'.
     */
    public static final String indexOfBytes(ByteString bytes, ByteString[] options,
                                                            int fromIndex) {
        ByteString empty = ByteString.EMPTY;
        // The search window [low, high) holds byte offsets rather than line numbers, and each
        // probe snaps to a whole line.
        int high = bytes.size();
        int low = 0;
        while (low < high) {
            // Step back to the start of the line containing the midpoint.
            int mid;
            // Walks back from the midpoint to the previous newline (byte 10), or to -1 for the
            // first line, so start lands on a line's first byte.
            for (mid = (low + high) / 2; mid > -1 && bytes.getByte(mid) != 10; mid--) {
            }
            int start = mid + 1;
            int offset = 1;
            int end;
            // Scans forward to the line's newline. Every line, the last included, must end in byte
            // 10, and because offset starts at 1, no line may be empty.
            while (true) {
                end = start + offset;
                if (bytes.getByte(end) == 10) {
                    break;
                }
                offset++;
            }
            int lineLength = end - start;
            int optionIndex = fromIndex;
            boolean expectDot = false;
            int optionOffset = 0;
            int lineOffset = 0;
            int compareResult;
            while (true) {
                int optionByte;
                // Between labels the target supplies a '.' (byte 46), so options [foo, bar]
                // compare as foo.bar.
                if (expectDot) {
                    optionByte = 46;
                    expectDot = false;
                } else {
                    byte b = options[optionIndex].getByte(optionOffset);
                    optionByte = b & 0xff;
                }
                byte lineByte = bytes.getByte(start + lineOffset);
                // Bytes compare unsigned, and a positive result means the target sorts after this
                // line.
                compareResult = optionByte - (lineByte & 0xff);
                if (compareResult != 0) {
                    break;
                }
                lineOffset++;
                optionOffset++;
                if (lineOffset == lineLength) {
                    break;
                }
                if (options[optionIndex].size() != optionOffset) {
                    continue;
                }
                if (optionIndex == options.length - 1) {
                    break;
                }
                optionIndex++;
                // Offset -1 becomes 0 once the dot is matched, pointing at the next label's first
                // byte.
                optionOffset = -1;
                expectDot = true;
            }
            // A negative result falls through to high = mid and searches earlier lines; a positive
            // one searches after this line's newline.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = end + 1;
                    continue;
                }
                // All bytes matched so far, so the lengths decide. The target's unread bytes
                // across its remaining labels, dots excluded, are counted against the line's
                // unread bytes. For example, target foo.bar against line foo leaves 3 target bytes
                // and 0 line bytes, so the search moves to later lines; equal counts mean a full
                // match, returned as UTF-8 text.
                int lineRemaining = lineLength - lineOffset;
                int optionRemaining = options[optionIndex].size() - optionOffset;
                optionIndex++;
                int count = options.length;
                for (; optionIndex < count; optionIndex++) {
                    optionRemaining += options[optionIndex].size();
                }
                if (optionRemaining >= lineRemaining) {
                    if (optionRemaining <= lineRemaining) {
                        return bytes.substring(start, lineLength + start).string(StandardCharsets.UTF_8);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        // null means no line equals the target.
        return null;
    }


    public static ByteString decodeHex(String hex) {
        // Only even-length input is decoded, and each pair of characters gives one byte; for
        // example, 0aff gives 0x0a and 0xff.
        if (hex.length() % 2 == 0) {
            byte[] bytes = new byte[hex.length() / 2];
            int limit = bytes.length;
            for (int i = 0; i < limit; i++) {
                bytes[i] = (byte) ((Character.digit(hex.charAt(i * 2), 16) << 4) + Character.digit(hex.charAt(i * 2 + 1), 16));
            }
            return ByteString.of(bytes);
        }
        // Odd-length input throws IllegalStateException naming the input, so the null return is
        // never reached.
        Intrinsics.throwIllegalState("Unexpected hex string: " + hex);
        return null;
    }


    public static ByteString utf8Of(String s) {
        // getClass() makes a null string fail with NullPointerException.
        s.getClass();
        // encodeUtf8 keeps the source string next to its bytes.
        return ByteString.encodeUtf8(s);
    }


    public static HttpURLConnection openHttpConnection(String url) throws IOException {
        // The connection is already connected when it is returned, and no reference to it is kept
        // here.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("GET");
        conn.connect();
        return conn;
    }

    /**
     * static synchronized locks on the Platform class, and each call also locks the logger object
     * while its delegate logs. Info messages go out at priority 4.
     */
    public final static synchronized void logInfo(String tag, String message) {
        // Unlike logError, a null message here fails with NullPointerException before the logger
        // is checked.
        message.getClass();
        LogRouter logger = Platform.logger;
        if (logger != null) {
            synchronized (logger) {
                logger.delegate.log(4, tag, message);
            }
        }
    }

    /**
     * Errors go out at priority 6.
     */
    public final static synchronized void logError(String tag, String message) {
        LogRouter logger = Platform.logger;
        if (logger != null) {
            synchronized (logger) {
                logger.delegate.log(6, tag, message);
            }
        }
    }

    public final static synchronized void logThrowable(String tag, Throwable t) {
        LogRouter logger = Platform.logger;
        if (logger != null) {
            // The throwable is turned into its full stack trace text and sent at priority 6.
            String message = Log.getStackTraceString(t);
            message.getClass();
            synchronized (logger) {
                logger.delegate.log(6, tag, message);
            }
        }
    }

    public static String mapLibraryName(String libraryName) {
        // Names already of the form lib*.so pass through unchanged; others go through
        // System.mapLibraryName, so foo becomes libfoo.so on Android.
        if (libraryName.startsWith("lib") && libraryName.endsWith(".so")) {
            return libraryName;
        }
        return System.mapLibraryName(libraryName);
    }


    public boolean isConscryptSocket(SSLSocket socket) {
        // Case-sensitive prefix test on the socket's runtime class name.
        return StringsKt.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    public Object apply(Object protocols) {
        // Returns the value cast to byte[]; any other non-null type throws ClassCastException.
        return (byte[]) protocols;
    }

    public long now() {
        return System.currentTimeMillis();
    }

    public boolean isSupportedClass(Class type) {
        return false;
    }

    public DynamiteModule.VersionPolicy.SelectionResult create(Context context, String library, DynamiteModule.VersionPolicy.IVersions load) throws DynamiteModule.LoadingException {
        // A nonzero local version sets selection to -1 and skips the remote query. Otherwise a
        // nonzero remote version sets it to 1. With both zero, selection keeps SelectionResult's
        // default.
        DynamiteModule.VersionPolicy.SelectionResult s = new DynamiteModule.VersionPolicy.SelectionResult();
        int loadLibraryResult = load.zza(context, library);
        s.localVersion = loadLibraryResult;
        if (loadLibraryResult != 0) {
            s.selection = -1;
            return s;
        }
        loadLibraryResult = load.zzb(context, library, true);
        s.remoteVersion = loadLibraryResult;
        if (loadLibraryResult != 0) {
            s.selection = 1;
            return s;
        }
        return s;
    }

    @Override
    public void logLoad(String message) {
        // Adds the ReLinker: prefix and logs under the NativeLibExt tag at info priority.
        logInfo("NativeLibExt", "ReLinker: " + message);
    }

    /**
     * Instance logging methods lock this instance, not the class that the static ones lock, and
     * then the logger. Debug messages use priority 3.
     */
    public synchronized void logDebug(String tag, String message) {
        LogRouter logger = Platform.logger;
        if (logger != null) {
            synchronized (logger) {
                logger.delegate.log(3, tag, message);
            }
        }
    }

    public synchronized void logFormat(String tag, Object... args) {
        LogRouter logger = Platform.logger;
        if (logger != null) {
            // Unlike the other methods, this passes a copy of args to logf without locking the
            // logger.
            logger.logf(tag, Arrays.copyOf(args, args.length));
        }
    }

    public synchronized void logWarn(String tag, String message) {
        // Sent at priority 6, the same as logError.
        LogRouter logger = Platform.logger;
        if (logger != null) {
            synchronized (logger) {
                logger.delegate.log(6, tag, message);
            }
        }
    }

    public synchronized void logVerbose(String tag, String message) {
        // Sent at priority 5.
        LogRouter logger = Platform.logger;
        if (logger != null) {
            synchronized (logger) {
                logger.delegate.log(5, tag, message);
            }
        }
    }

    @Override
    public String toString() {
        // Only value 12 has a name; every other value, including those of the constants above,
        // uses Object.toString.
        switch (this.value) {
            case 12:
                return "Empty";
        }
        return super.toString();
    }

    public synchronized void setLogLevel(boolean isDebug) {
        LogRouter logger = Platform.logger;
        if (logger != null) {
            synchronized (logger) {
                // Debug mode sets level 2; otherwise the router's default level is restored.
                logger.delegate.setLevel(isDebug ? 2 : LogRouter.DEFAULT_LEVEL);
            }
        }
    }

}
