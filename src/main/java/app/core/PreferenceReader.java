package app.core;

import android.content.SharedPreferences;

/** Reads one stored value: (preferences, key, default while absent). */
public interface PreferenceReader {
    Object read(SharedPreferences preferences, String key, Object defaultValue);

    /** A boolean setting stored with putBoolean. */
    static BooleanPreference readBoolean(SharedPreferences preferences, String key, boolean defaultValue) {
        return new BooleanPreference(preferences, key, defaultValue,
                (prefs, k, d) -> prefs.getBoolean(k, (Boolean) d),
                (editor, k, value) -> ((SharedPreferences.Editor) editor).putBoolean((String) k, (Boolean) value));
    }
}
