package app.core;

import java.io.IOException;

/**
 * Reads and writes a Character as a one-character string; a null value maps to a JSON null.
 */
public class CharacterTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(ValueReader in) {
        // token 9 marks a JSON null
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        String res = in.nextString();
        // An empty or multi-character string is rejected, and the message includes the reader
        // path.
        if (res.length() != 1) {
            throw new ProtectedFileException(FieldDescriptorFactory.concat("Expecting character, got: ", res, "; at ").append(in.getPath(true)).toString());
        }
        return Character.valueOf(res.charAt(0));
    }

    @Override
    public final void write(ValueWriter out, Object a1) throws IOException {
        Character value = (Character) a1;
        out.value(value == null ? null : String.valueOf(value.charValue()));
    }
}
