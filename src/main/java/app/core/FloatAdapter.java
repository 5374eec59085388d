/*
 * Reads and writes floats as JSON numbers, with JSON null mapped to Java null.
 */
package app.core;

import java.io.IOException;

public class FloatAdapter extends ValueAdapter {

    @Override
    public final Object read(JsonInput aReader) {
        // token 9 stands for a null value
        if (aReader.peek() == 9) {
            aReader.skipNull();
            return null;
        }
        // The double is narrowed, so 0.1 becomes the nearest float.
        return (float) aReader.nextDouble();
    }

    @Override
    public final void write(JsonOutput aWriter, Object value) throws IOException {
        Number n = (Number) value;
        if (n == null) {
            aWriter.writeNull();
            return;
        }
        Number res = n;
        // Other Number types are narrowed as well, so Integer 16777217 becomes the float
        // 1.6777216E7.
        if (!(n instanceof Float)) {
            float f = n.floatValue();
            res = Float.valueOf(f);
        }
        aWriter.writeNumber(res);
    }
}
