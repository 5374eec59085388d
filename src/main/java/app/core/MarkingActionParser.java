package app.core;

import android.content.SharedPreferences;

/** Reads the preselected marking action, stored as the text of its number. */
public final class MarkingActionParser implements PreferenceReader {
    public static final MarkingActionParser INSTANCE = new MarkingActionParser();

    @Override
    public Object read(SharedPreferences preferences, String key, Object defaultValue) {
        String stored = preferences.getString(key, null);
        return stored == null ? defaultValue : Integer.valueOf(Integer.parseInt(stored));
    }
}
