/*
 * Converts JSON values to and from BigDecimal. Reading takes the token as a string and parses it
 * with NumberUtils, returns null for a null token, and reports a parse failure with the reader's
 * path. Writing hands the value to the output as is.
 */
package app.core;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonInput reader) {
        // token 9 marks a null value
        if (reader.peekToken() != 9) {
            String s = reader.nextString();
            try {
                return NumberUtils.parseBigDecimal(s);
            } catch (NumberFormatException e) {
                String message = "Failed parsing '" + s + "' as BigDecimal; at path " + reader.getPath(true);
                // The NumberFormatException stays attached as the cause, and the message carries
                // both the raw text and the JSON path.
                throw new ProtectedFileException(message, e);
            }
        }
        reader.consumeNull();
        return null;
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        writer.value((BigDecimal) value);
    }
}
