// Lines of the merged PreferencesSuspendLambda that copy androidx.datastore's internals (the
// SharedPreferences migration's merge step); kept out of the build: build/left-out.txt
package app.core;

import kotlin.ResultKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

class PreferencesSuspendLambdaLibraryCopy {
            case 0:
                PrefsMigrationSource source = (PrefsMigrationSource) obj;
                PreferenceSnapshot snapshot = (PreferenceSnapshot) obj2;
                CoroutineCallback completion = (CoroutineCallback) obj3;
                // Each call builds a fresh instance, so the stored arguments are never shared
                // between calls.
                PreferencesSuspendLambda preferencesSuspendLambda = new PreferencesSuspendLambda(3, completion, 0);
                preferencesSuspendLambda.first = source;
                preferencesSuspendLambda.second = snapshot;
                return preferencesSuspendLambda.invokeSuspend(Unit.INSTANCE);
// ---- invokeSuspend
            case 0:
                // Rethrows if the resumed result is a failure before any work starts.
                ResultKt.throwOnFailure(obj);
                PrefsMigrationSource source = (PrefsMigrationSource) this.first;
                PreferenceSnapshot snapshot = (PreferenceSnapshot) this.second;
                Iterable existingKeys = (Iterable) snapshot.asMap().keySet();
                // Falls back to capacity 10 when the key collection's size is not known.
                int capacity = IterableSizes.sizeOrDefault(existingKeys, 10);
                ArrayList existingNames = new ArrayList(capacity);
                for (PreferenceKey preferenceKey : (Iterable<PreferenceKey>) existingKeys) {
                    existingNames.add(preferenceKey.name);
                }
                // Reads from the source's SharedPreferences. The migration only adds entries and
                // never removes keys from the source.
                Map<String, ?> all = source.preferences.getAll();
                all.getClass();
                // Keep only the keys selected for migration; no selection means all keys.
                LinkedHashMap selected = new LinkedHashMap();
                Iterator it = all.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String key = (String) entry.getKey();
                    boolean include = true;
                    Set keysToMigrate = source.keysToMigrate;
                    if (keysToMigrate != null) {
                        include = keysToMigrate.contains(key);
                    }
                    if (include) {
                        selected.put(entry.getKey(), entry.getValue());
                    }
                }
                LinkedHashMap converted = new LinkedHashMap(MapSizing.capacity(selected.size()));
                for (Map.Entry entry : (Set<Map.Entry>) selected.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof Set) {
                        // Set values are converted to a set before they are compared and stored.
                        value = CollectionsKt.toSet((Iterable) value);
                    }
                    converted.put(key, value);
                }
                // Only values whose key is not yet in the snapshot are copied over.
                LinkedHashMap missing = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) converted.entrySet()) {
                    if (!existingNames.contains((String) entry.getKey())) {
                        missing.put(entry.getKey(), entry.getValue());
                    }
                }
                Map snapshotMap = snapshot.asMap();
                LinkedHashMap linkedHashMap3 = new LinkedHashMap(snapshotMap);
                PreferenceMap preferenceMap = new PreferenceMap(linkedHashMap3, false);
                for (Map.Entry entry2 : (Set<Map.Entry>) missing.entrySet()) {
                    String str = (String) entry2.getKey();
                    Object value2 = entry2.getValue();
                    // Only Boolean, Float, Integer, Long, String and Set values are written;
                    // values of any other type are dropped.
                    if (value2 instanceof Boolean) {
                        str.getClass();
                        preferenceMap.set(new PreferenceKey(str), value2);
                    } else if (value2 instanceof Float) {
                        str.getClass();
                        preferenceMap.set(new PreferenceKey(str), value2);
                    } else if (value2 instanceof Integer) {
                        str.getClass();
                        preferenceMap.set(new PreferenceKey(str), value2);
                    } else if (value2 instanceof Long) {
                        str.getClass();
                        preferenceMap.set(new PreferenceKey(str), value2);
                    } else if (value2 instanceof String) {
                        str.getClass();
                        preferenceMap.set(new PreferenceKey(str), value2);
                    } else if (value2 instanceof Set) {
                        str.getClass();
                        preferenceMap.set(new PreferenceKey(str), (Set) value2);
                    }
                }
                Map result = preferenceMap.asMap();
                // The result is a new map built from a copy of the snapshot plus the migrated
                // entries, so the snapshot itself is left as it was.
                return new PreferenceMap(new LinkedHashMap(result), true);
}
