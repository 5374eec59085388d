/*
 * Wraps another adapter so that JSON nulls are handled here and only non-null values reach the
 * wrapped adapter, when reading and when writing.
 */
package app.core;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import app.core.xh5;

public final class NullSafeTypeAdapter extends xh5 {
    public final xh5 a;

    public NullSafeTypeAdapter(xh5 typeAdapter) {
        this.a = typeAdapter;
    }

    @Override
    public final Object b(JsonTokenReader reader) throws MalformedURLException, UnknownHostException, StreamIoException {
        // The null token is consumed before returning, so the reader is left past it, just as if a
        // value had been read.
        if (reader.peekToken() == 9) {
            reader.readNull();
            return null;
        }
        return this.a.b(reader);
    }

    @Override
    public final void c(JsonTokenWriter writer, Object obj) throws IOException {
        // A null value is written as a JSON null directly, so the wrapped adapter is never called
        // with null.
        if (obj == null) {
            writer.writeNull();
        } else {
            this.a.c(writer, obj);
        }
    }

    public final String toString() {
        return "NullSafeTypeAdapter[" + this.a + "]";
    }
}
