/*
 * Converts a Calendar to and from a JSON object of six integer fields (year, month, dayOfMonth,
 * hourOfDay, minute, second), and maps null to JSON null in both directions. Milliseconds and time
 * zone are not written, so read builds the calendar in the default time zone with zero
 * milliseconds.
 */
package app.core;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Calendar calendar2 = (Calendar) obj;
        if (calendar2 == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("year");
            jsonWriter.value(calendar2.get(1));
            jsonWriter.name("month");
            // Calendar months are zero-based, so January is written as 0 and read back unchanged.
            jsonWriter.value(calendar2.get(2));
            jsonWriter.name("dayOfMonth");
            jsonWriter.value(calendar2.get(5));
            jsonWriter.name("hourOfDay");
            jsonWriter.value(calendar2.get(11));
            jsonWriter.name("minute");
            jsonWriter.value(calendar2.get(12));
            jsonWriter.name("second");
            jsonWriter.value(calendar2.get(13));
            jsonWriter.endObject();
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws StreamIoException {
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        while (jsonReader.peek() != 4) {
            String nextName = jsonReader.nextName();
            // Every value is read with nextInt before its name is checked, so unknown keys must
            // also hold integers.
            int nextInt = jsonReader.nextInt();
            switch (nextName) {
                case "dayOfMonth":
                    i4 = nextInt;
                    break;
                case "minute":
                    i5 = nextInt;
                    break;
                case "second":
                    i6 = nextInt;
                    break;
                case "year":
                    i = nextInt;
                    break;
                case "month":
                    i2 = nextInt;
                    break;
                case "hourOfDay":
                    i3 = nextInt;
                    break;
                default:
                    break;
            }
        }
        jsonReader.endObject();
        // Missing fields stay 0; with the default lenient calendar, a dayOfMonth of 0 rolls back
        // to the last day of the previous month.
        return new GregorianCalendar(i, i2, i4, i3, i5, i6);
    }
}
