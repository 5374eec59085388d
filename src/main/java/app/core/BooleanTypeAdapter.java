/*
 * Reads and writes Boolean values as JSON tokens, turning a JSON null into a Java null and back.
 */
package app.core;

import java.io.IOException;

import app.core.xh5;

public class BooleanTypeAdapter extends xh5 {

    @Override
    public final Object b(JsonTokenReader reader) {
        // Token code 9 is consumed with readNull and yields null instead of a Boolean.
        if (reader.peekToken() != 9) {
            return Boolean.valueOf(reader.readBoolean());
        }
        reader.readNull();
        return null;
    }

    @Override
    public final void c(JsonTokenWriter writer, Object obj) throws IOException {
        Boolean bool = (Boolean) obj;
        // Writes the literal text directly, so a null value becomes the bare word null, not a
        // quoted string.
        writer.writeRaw(bool == null ? "null" : bool.toString());
    }
}
