/*
 * JSON type adapter for numbers whose reading rule is set by policy; FACTORY wraps one with policy
 * 2.
 */
package app.core;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter {

    public static final AdapterFactory FACTORY =
            new AdapterFactory(new NumberTypeAdapter(2), 0);

    public final int policy;

    public NumberTypeAdapter(int policy) {

        this.policy = policy;

    }

    @Override
    public final Object read(JsonReader in) throws JsonReadException {

        int peek = in.peek();

        // Token types 5 and 6 are read through SerializationUtils.readNumber with the policy. Type
        // 8 consumes a null and yields null. Any other token throws with the token and the reader
        // path.
        switch (FieldDescriptorFactory.tokenType(peek)) {

            case 5:

            case 6:

                return SerializationUtils.readNumber(this.policy, in);

            case 8:

                in.nextNull();

                return null;

            default:

                throw new ProtectedFileException("Expecting number, got: " + Strings.describe(peek) + "; at path " + in.getPath(false));

        }

    }

    @Override
    public final void write(JsonWriter out, Object value)

            throws IOException {

        // The cast throws ClassCastException for a non-null value that is not a Number.
        out.writeNumber((Number) value);

    }

}
