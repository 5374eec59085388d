/*
 * Converts between a JSON boolean and an AtomicBoolean: read wraps the next boolean in a fresh
 * AtomicBoolean, and write emits whatever get() returns at that moment.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends ValueAdapter {

    @Override
    public final Object read(JsonInput aReader) {
        return new AtomicBoolean(aReader.nextBoolean());
    }

    @Override
    public final void write(JsonOutput aWriter, Object input) throws IOException {
        aWriter.writeBoolean(((AtomicBoolean) input).get());
    }
}
