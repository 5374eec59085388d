/*
 * A multi-purpose helper whose single int kind changes how some interface methods behave; shared
 * instances for several kinds are built once in the static block. Its static methods send no
 * requests themselves: one reads an HttpsURLConnection's reply into a HolderRef of status and
 * body, and two build JSON or query text from parallel key and value arrays. The remaining methods
 * each serve one of the implemented interfaces: byte copying, density lookup, module selection,
 * identity equality, colour parsing, failure logging and start arrangement.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;

public class GenericHelper implements ByteRangeCopier, ViewCallback, ValueMapper, DensityReader, EqualityPolicy, VerticalArrangement, ColorValueParser, CoroutineContext.Key, Applier, FailureListener, ProviderFactory2, NamedPolicy {

    public static final GenericHelper KIND_1;
    public static final GenericHelper KIND_2;
    public static final GenericHelper KIND_3;
    public static final GenericHelper KIND_4;
    public static final GenericHelper REFERENTIAL_EQUALITY;
    public static final SqliteTransportStore DEFAULT_15;
    public static final SqliteTransportStore DEFAULT_16;
    public static final GenericHelper KIND_7;
    public static GenericHelper instance;

    /**
     * Only mapValue (kind 14) and toString (kinds 5 and 9) check this value.
     */
    public final int kind;

    static {
        KIND_1 = new GenericHelper(1);
        KIND_2 = new GenericHelper(2);
        KIND_3 = new GenericHelper(3);
        KIND_4 = new GenericHelper(4);
        REFERENTIAL_EQUALITY = new GenericHelper(5);
        DEFAULT_15 = new SqliteTransportStore(15);
        DEFAULT_16 = new SqliteTransportStore(16);
        KIND_7 = new GenericHelper(7);
    }

    public GenericHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Reads the body of the response, or of the error stream for codes outside 2xx (no body when the
     * server sent none). A failed read gives code 0 and no body, as a failed connect does.
     */
    public static final HolderRef readResponse(HttpsURLConnection connection) throws JSONException {
        StringBuilder response = new StringBuilder();
        int responseCode = 0;
        try {
            BufferedReader responseBuffer = null;
            try {
                responseCode = connection.getResponseCode();
                InputStream inputStream = null;
                // A 2xx code reads the normal input stream, and any other code reads the error
                // stream.
                if (responseCode >= 200 && responseCode < 300) {
                    InputStream inputStream2 = connection.getInputStream();
                    inputStream2.getClass();
                    inputStream = inputStream2;
                    Platform.logInfo("RestRequestHandler", "Request successful");
                } else {
                    InputStream errorStream = connection.getErrorStream();
                    // An empty stream stands in when there is no error body, so the read loop
                    // below still runs and returns an empty body.
                    inputStream = errorStream != null ? errorStream : new ByteArrayInputStream(new byte[0]);
                    Platform.logError("RestRequestHandler", "Server returned a bad request");
                }
                responseBuffer = new BufferedReader(new InputStreamReader(inputStream));
                String line = null;
                // A newline follows each line, including the last one, so a one-line body "ok"
                // becomes "ok\n".
                while ((line = responseBuffer.readLine()) != null) {
                    response.append(line);
                    response.append("\n");
                }
                responseBuffer.close();
                Platform.logInfo("RestRequestHandler", response.toString());
            } catch (IOException e) {
                Platform.logError("RestRequestHandler", "Bad response!");
                // An IOException, including one from getResponseCode, clears any partial body and
                // reports code 0.
                responseCode = 0;
                response.setLength(0);
            }
        } finally {
            // The connection is disconnected on every exit path, including exceptions that are not
            // caught here.
            connection.disconnect();
        }
        return new HolderRef(responseCode, response.toString());
    }

    /**
     * Quotes each key and its value at the same index; a key with no value gets only the colon.
     * For example, keys [a, b] with values [1] give {"a":"1", then "b":} on separate lines.
     */
    public static String toJsonObject(String[] keys, String[] values) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{\n");
        for (int i = 0; i < keys.length; i++) {
            String key = Strings.concat("\"", keys[i], "\"");
            if (i < values.length) {
                stringBuilder.append(key + ":" + Strings.concat("\"", values[i], "\""));
            } else {
                stringBuilder.append(key);
                stringBuilder.append(":");
            }
            if (i != keys.length - 1) {
                stringBuilder.append(",\n");
            }
        }
        stringBuilder.append("\n}");
        return stringBuilder.toString();
    }

    /**
     * A missing, null or empty value leaves only the name; for example, names [x, y] with values
     * ["1", ""] give "x=1&y".
     */
    public static String toQueryString(String[] paramNames, String[] values) {
        StringBuilder queryString = new StringBuilder();
        for (int i = 0; i < paramNames.length; i++) {
            if (i < values.length && values[i] != null && values[i].length() != 0) {
                queryString.append(paramNames[i] + "=" + values[i]);
            } else {
                queryString.append(paramNames[i]);
            }
            if (i != paramNames.length - 1) {
                queryString.append("&");
            }
        }
        return queryString.toString();
    }

    @Override
    public byte[] copyRange(byte[] original, int from, int to) {
        // The third argument is a length, not an end index: from 2 with to 3 copies indices 2 to
        // 4. An end beyond the array is padded with zeros.
        return Arrays.copyOfRange(original, from, to + from);
    }

    @Override
    public Object mapValue(Object value) {
        switch (kind) {
            case 14:
                break;
            default:
                value = (byte[]) value;
                break;
        }
        return value;
    }

    @Override
    public float getDensity(ContextWrapper contextWrapper) {
        // The getClass call works as an explicit null check and throws before the resources are
        // read.
        contextWrapper.getClass();
        return contextWrapper.getResources().getDisplayMetrics().density;
    }

    /**
     * Prefers the remote version and falls back to the local one.
     */
    @Override
    public ModuleSelection selectModule(Context context, String str, ModuleVersions versions) {
        // The local version is read only when the remote lookup returns 0. If both are 0, choice
        // keeps its default value.
        ModuleSelection result = new ModuleSelection();
        if ((result.remoteVersion = versions.getRemoteVersion(context, str, true)) != 0) {
            result.choice = 1;
        } else if ((result.localVersion = versions.getLocalVersion(context, str)) != 0) {
            result.choice = -1;
        }
        return result;
    }

    @Override
    public boolean isSame(Object obj, Object obj1) {
        // Compares references, so two equal but distinct objects count as different.
        return obj == obj1;
    }

    @Override
    public Object parseColor(JsonValueReader reader, float multiplier) {
        // An array token is consumed first so that the three components can be read in order from
        // inside it.
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = 1.0d;
        // Alpha is read only when the next token has code 7; otherwise it stays at 1.
        if (reader.peek() == 7) {
            a = reader.nextDouble();
        }
        if (isArray) {
            reader.endArray();
        }
        // Components given in the 0..1 range are scaled up to 0..255.
        if (r <= 1.0d && g <= 1.0d && b <= 1.0d) {
            r *= 255.0d;
            g *= 255.0d;
            b *= 255.0d;
            if (a <= 1.0d) {
                a *= 255.0d;
            }
        }
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    @Override
    public void onFailure(Exception exception) {
        TagValuePair tagValuePair = VisionLogging.LOGGER;
        // Priority 6 is Android's error level, so nothing is logged unless error logging is
        // enabled for the logger's tag.
        boolean logErrors = Log.isLoggable(tagValuePair.tag, 6);
        if (logErrors) {
            String value = tagValuePair.value;
            // A tag value, when present, is put before the fixed message.
            io.sentry.android.core.v0.e("MobileVisionBase", value != null ? value.concat("Error preloading model resource") : "Error preloading model resource", exception);
        }
    }

    @Override
    public void arrange(ComposeDensity density, int totalSize, int[] sizes, int[] outPositions) {
        // Positions items one after another from the start, and totalSize has no effect on the
        // layout.
        Arrangements.placeFromStart(sizes, outPositions, false);
    }

    @Override
    public String toString() {
        // Kind 5 backs REFERENTIAL_EQUALITY's name.
        switch (kind) {
            case 5:
                return "ReferentialEqualityPolicy";
            case 9:
                return "";
            default:
                return super.toString();
        }
    }
}
