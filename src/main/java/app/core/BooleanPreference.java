package app.core;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function3;

/**
 * One setting bound to a SharedPreferences key: get() reads it through the reader (the default
 * while the key is absent), set() writes it through the writer and applies the edit.
 */
public class BooleanPreference {
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;
    public final PreferenceReader reader;
    /** Called as (editor, key, value). */
    public final Function3 writer;

    public BooleanPreference(SharedPreferences preferences, String key, Object defaultValue, PreferenceReader reader, Function3 writer) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.reader = reader;
        this.writer = writer;
    }

    public final Object get() {
        return reader.read(preferences, key, defaultValue);
    }

    public final Object getValue() {
        return get();
    }

    public final void set(Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        writer.invoke(editor, key, value);
        editor.apply();
    }
}
