/*
 * Reads a token as a LazyNumber built from its string form, or skips it and returns null when peek
 * returns 9. Writing emits the LazyNumber as a number.
 */
package app.core;

import java.io.IOException;

public class NullableStringAdapter extends ValueAdapter {
    @Override
    public final void write(TokenWriter writer, Object value) throws IOException {
        writer.writeNumber((LazyNumber) value);
    }

    @Override
    public final Object read(TokenReader in) {
        if (in.peek() == 9) {
            in.skipNull();
            return null;
        }
        return new LazyNumber(in.readString());
    }
}
