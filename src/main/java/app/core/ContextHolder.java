package app.core;

import android.content.SharedPreferences;

/** Reader of a string setting (kind 3, as SettingsStore passes it). */
public final class ContextHolder implements PreferenceReader {
    public final int kind;

    public ContextHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object read(SharedPreferences preferences, String key, Object defaultValue) {
        return preferences.getString(key, (String) defaultValue);
    }
}
