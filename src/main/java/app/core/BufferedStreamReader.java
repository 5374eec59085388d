/*
 * Wraps an InputStream in a BufferedInputStream, together with a ByteArrayOutputStream, as one
 * AutoCloseable pair. Closing releases both; any exception from closing is rethrown unchecked.
 */
package app.core;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class BufferedStreamReader
        implements AutoCloseable {

    public final BufferedInputStream input;
    public final ByteArrayOutputStream output;

    public BufferedStreamReader(InputStream input) {
        // Calling getClass makes a null input fail here with a NullPointerException, before any
        // field is assigned.
        input.getClass();
        // An input that is already buffered is used as is, to avoid a second 8192-byte buffering
        // layer.
        this.input = input instanceof BufferedInputStream
                ? (BufferedInputStream) input : new BufferedInputStream(input, 8192);
        this.output = new ByteArrayOutputStream();
    }

    @Override
    public final void close() {
        try {
            input.close();
            output.close(); // no-op
        } catch (Throwable ex) {
            // Any Throwable, including a checked IOException, propagates as is without close
            // declaring it.
            throw rethrowUnchecked(ex);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
