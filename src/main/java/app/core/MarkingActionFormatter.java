package app.core;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function3;

/** Writes the preselected marking action as the text of its number: (editor, key, value). */
public final class MarkingActionFormatter implements Function3 {
    public static final MarkingActionFormatter INSTANCE = new MarkingActionFormatter();

    @Override
    public Object invoke(Object editor, Object key, Object value) {
        return ((SharedPreferences.Editor) editor).putString((String) key, String.valueOf(value));
    }
}
