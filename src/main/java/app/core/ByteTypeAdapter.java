/*
 * Converts between JSON numbers and Java bytes. write emits a Number's byte value, or a null token
 * when the value is null. read accepts a null token or an integer from -128 to 255 and narrows it
 * to a byte.
 */
package app.core;

import java.io.IOException;

public class ByteTypeAdapter extends JsonValueAdapter {
   @Override
   public final void write(JsonOutput writer, Object value) throws IOException {
      Number number = (Number)value;
      if (number == null) {
         writer.nullValue();
      } else {
         writer.value(number.byteValue());
      }
   }

   @Override
   public final Object read(JsonInput reader) {
      // When peek reports code 9, the token is consumed with nextNull and read as null.
      if (reader.peek() == 9) {
         reader.nextNull();
         return null;
      } else {
         int value;
         try {
            value = reader.nextInt();
         } catch (NumberFormatException e) {
            throw new ProtectedFileException(e);
         }

         // values up to 255 are accepted so unsigned bytes can be read
         if (value <= 255 && value >= -128) {
            // Values from 128 to 255 wrap on the cast, so 200 becomes -56.
            return (byte)value;
         } else {
            throw new ProtectedFileException(
               TextHelper.prefixedBuilder(value, "Lossy conversion from ", " to byte; at path ").append(reader.getPath(true)).toString()
            );
         }
      }
   }
}
