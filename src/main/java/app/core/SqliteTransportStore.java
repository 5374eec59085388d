/*
 * Combines three roles. Static helpers build and throw exceptions; each always throws and never
 * returns, and two of them raise checked exceptions through sneakyThrow without declaring them.
 * log adapts ReLinker messages to Logcat. apply reads every transport context that has at least
 * one event into a list of built entries.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.ar.core.exceptions.FatalException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class SqliteTransportStore implements Observer2, ReLinkerLogger {
    public final int value;

    public SqliteTransportStore(int i) {
        this.value = i;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwArrayIndexOutOfBounds(int i, int i2) {
        // The int is printed as a char, so i = 65 and i2 = 3 give "Failed writing A at index 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) i) + " at index " + i2);
    }

    public static void throwIndexOutOfBounds(int i, int i2, Object obj, String str) {
        // The message joins str, i, obj, i2 and ")." in that order: str "Index ", i 5, obj " size
        // ", i2 3 give "Index 5 size 3).".
        throw new IndexOutOfBoundsException(new StringBuilder(str).append(i).append(obj).append(i2).append((Object) ").").toString());
    }

    public static void throwIllegalArgument(Object obj, Object obj2, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalState(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwIllegalArgumentWithValue(String str, long j, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwRuntimeWithValue(String str, Object obj, Throwable th) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new RuntimeException(sb.toString(), th);
    }

    public static void throwRuntimeWithCause(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwIllegalArgumentEmpty() {
        throw new IllegalArgumentException();
    }

    // Throws the checked exception without declaring it
    public static void throwIOException(Object obj, String str) {
        // The catch rethrows the same IOException through sneakyThrow, so callers receive it
        // unwrapped even though there is no throws clause.
        try {
            StringBuilder sb = new StringBuilder(str);
            sb.append(obj);
            throw new IOException(sb.toString());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwRuntimeException(String str) {
        throw new RuntimeException(str);
    }

    public static void throwFatalException(String str) {
        throw new FatalException(str);
    }

    // Throws the checked exception without declaring it
    public static void throwWrapped(String str) {
        try {
            throw new WrappedException(str);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void log(String str) {
        // Every ReLinker message goes to the debug log under the tag ReLinker.
        Log.d("ReLinker", str);
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // The join keeps only contexts that some event references, and distinct turns a context
        // with many events into a single row.
        Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                // Columns are read by position: 1 to 3 are backend_name, priority and extras, in
                // select-list order.
                BarcodeEncoding builder = SessionEvent.builder();
                builder.setBackendName(cursor.getString(1));
                builder.priority = PriorityCodec.fromValue(cursor.getInt(2));
                String extras = cursor.getString(3);
                // A null extras column stays null. Otherwise it is decoded as Base64 with default
                // flags, which throws IllegalArgumentException on malformed text.
                builder.extras = extras == null ? null : Base64.decode(extras, 0);
                arrayList.add(builder.build());
            }
            return arrayList;
        } finally {
            // The cursor is closed even when reading or decoding throws.
            cursor.close();
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so the unchecked cast lets any
     * Throwable escape without a throws clause. The return type only allows callers to write throw
     * sneakyThrow(th); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
