/*
 * Converts Locale values to and from JSON strings. Reading splits the string on underscores into
 * up to three parts, language, country and variant, and picks the Locale constructor matching how
 * many were present. Writing stores Locale.toString(), so a locale written with language, country
 * and variant reads back as the same three parts.
 */
package app.core;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

public class LocaleTypeAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonSource reader) {
      // A null token is consumed and read as a null locale.
      if (reader.peek() == 9) {
         reader.nextNull();
         return null;
      } else {
         String value = reader.nextString();
         String variant = null;
         // StringTokenizer merges neighbouring delimiters and drops empty tokens, so "en__US"
         // gives language "en" and country "US", not an empty country; tokens past the third are
         // ignored.
         StringTokenizer tokenizer = new StringTokenizer(value, "_");
         String language;
         // An empty string has no tokens, leaving language null, and the Locale constructor then
         // throws NullPointerException.
         if (tokenizer.hasMoreElements()) {
            language = tokenizer.nextToken();
         } else {
            language = null;
         }

         String country;
         if (tokenizer.hasMoreElements()) {
            country = tokenizer.nextToken();
         } else {
            country = null;
         }

         if (tokenizer.hasMoreElements()) {
            variant = tokenizer.nextToken();
         }

         // "en" has neither country nor variant and builds a language-only locale.
         if (country == null && variant == null) {
            return new Locale(language);
         } else {
            Locale locale;
            if (variant == null) {
               locale = new Locale(language, country);
            } else {
               // "en_US_POSIX" fills all three parts; "en_US" goes to the two-argument constructor
               // above.
               locale = new Locale(language, country, variant);
            }

            return locale;
         }
      }
   }

   @Override
   public final void write(JsonSink writer, Object value) throws IOException {
      Locale locale = (Locale)value;
      String text;
      // A null locale is handed to the writer as null text rather than as a string.
      if (locale == null) {
         text = null;
      } else {
         text = locale.toString();
      }

      writer.value(text);
   }
}
