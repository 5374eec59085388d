/*
 * Combines one-line throw helpers with a small adapter that implements several interfaces and
 * switches on a kind code. Each static helper builds a message, usually the prefix followed by its
 * arguments, and throws; none of them returns normally. The instance methods read kind, fixed at
 * construction, to choose which Firebase static routine handles the argument. One class therefore
 * serves several callback roles, and its constructor argument alone decides an instance's
 * behaviour.
 */
package app.core;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class FirebaseAdapter implements FloatMapper, Transformer, LibraryVersionComponent.VersionExtractor, FirebaseInstanceIdInternal.NewTokenListener, Converter, RequestListener {
    /**
     * Read by extract, convert and transform(ProbeEvent); a kind not named in a switch falls
     * through to that switch's default branch.
     */
    public final int kind;

    public FirebaseAdapter(int kind) {
        this.kind = kind;
    }


    public static void fail() {
        throw new MessageParseException(0);
    }

    /**
     * The message is msg, then obj, v1 and v2, and last value as a single char; for example, value
     * 120 appends 'x'.
     */
    public static void failWithChar(int value, Object obj, Object v1, Object v2, String msg) {
        throw new IllegalArgumentException(new StringBuilder(msg).append(obj).append(v1).append(v2).append((char)value).toString());
    }

    public static void failWithTwo(Object obj, Object obj2, String msg) {
        throw new IllegalStateException(new StringBuilder(msg).append(obj).append(obj2).toString());
    }

    public static void failWithOne(Object obj, String msg) {
        throw new IllegalStateException(new StringBuilder(msg).append(obj).toString().toString());
    }

    public static void throwNullPointer(String msg) {
        throw new NullPointerException(msg);
    }

    /**
     * Same shape as failWithChar but with one object: prefix, obj, then value as a char.
     */
    public static void failWithCharSuffix(String prefix, Object obj, int value) {
        throw new IllegalArgumentException(new StringBuilder(prefix)
                .append(obj)
                .append((char)value)
                .toString().toString());
    }

    public static void failWithThree(String prefix, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(obj).append(obj2).append(obj3).toString());
    }

    public static void formatIllegalArgument(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    public static void failUnsupported() {
        throw new MessageParseException(0);
    }

    public static void throwNumberFormat(Object obj, Object obj2, String msg) {
        throw new NumberFormatException(new StringBuilder(msg).append(obj).append(obj2).toString());
    }

    /**
     * FileNotFoundException is checked; sneakyThrow rethrows it unchanged, so no throws clause is
     * needed and callers can still catch it as an IOException.
     */
    public static void throwFileNotFound(Object obj, String msg) {
        try {
            throw new FileNotFoundException(new StringBuilder(msg).append(obj).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIndexOutOfBounds(String msg) {
        throw new IndexOutOfBoundsException(msg);
    }

    public static void throwWithPath(Object obj, Object obj2, String msg) {
        // For example, msg "Expected ", obj "x" and obj2 "$.a" give "Expected x at path $.a".
        throw new MessageParseException(new StringBuilder(msg).append(obj).append((Object)" at path ").append(obj2).toString(), 0);
    }

    public static void failWithSuffix(Object obj, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(obj).toString());
    }

    /**
     * As in throwFileNotFound, the checked IOException escapes without being declared.
     */
    public static void throwIOException(String msg) {
        try {
            throw new IOException(msg);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike the IO helpers, this one declares its checked exception, so callers must handle or
     * declare it.
     */
    public static void throwGeneralSecurity(String msg) throws GeneralSecurityException {
        throw new GeneralSecurityException(msg);
    }

    public static void throwUnsupported(String msg) {
        throw new UnsupportedOperationException(msg);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public float transform(float f) {
        return f;
    }

    @Override
    public String extract(Object obj) {
        int i = this.kind;
        Context context = (Context) obj;
        switch (i) {
            case 14:
                return FirebaseCommonRegistrar.c(context);
            case 15:
                return FirebaseCommonRegistrar.b(context);
            case 16:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }


    @Override
    public ProbeEvent convert(Object obj) {
        int i = this.kind;
        switch (i) {
            case 19:
                return FirebaseRemoteConfig.c((ConfigContainer) obj);
            default:
                return FirebaseRemoteConfig.d((ConfigFetchHandler.FetchResponse) obj);
        }
    }
    @Override
    public Object transform(ProbeEvent event) {
        int i = this.kind;
        switch (i) {
            case 10:
                return FcmBroadcastProcessor.d(event);
            default:
                return FcmBroadcastProcessor.c(event);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
