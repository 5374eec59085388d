/*
 * Keeps a per-instance map from EventParam keys to wrapped Serializable payloads, with one shared
 * instance in INSTANCE; getValue reads a payload back as an Enum, and toString prints each entry
 * on its own line.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

public final class EventProperties {

    public static final EventProperties INSTANCE = new EventProperties();

    public final EnumMap<EventParam, SerializableWrapper> values;

    public EventProperties() {
        
    	values = new EnumMap<>(EventParam.class);
    }

    /**
     * Returns null and logs an error both when the key is absent and when its wrapper holds a null
     * payload; a payload that is not an Enum fails the cast with ClassCastException.
     */
    public final Enum getValue(EventParam key) {
        SerializableWrapper wrapper = values.get(key);
        Serializable enumValue = null;
        if (wrapper != null) {
            enumValue = wrapper.payload;
        }
        if (enumValue == null) {
            Platform.logError("EventProperties", "getValue - entry not found: " + key);
        }
        return (Enum) enumValue;
    }

    @Override
    public final String toString() {
        ArrayList<String> list = new ArrayList<>(values.size());
        for (Map.Entry<EventParam, SerializableWrapper> entry : values.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            list.add(key + " " + value);
        }
        // Lines follow EnumMap key order, and a limit of -1 means the output is never truncated.
        return CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null);
    }
}
