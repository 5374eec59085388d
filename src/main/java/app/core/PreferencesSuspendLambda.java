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

/**
 * One class for the three-argument suspend lambdas; kind picks the body, and the first two
 * arguments are stored in first and second.
 */
public final class PreferencesSuspendLambda extends SuspendBlock implements TriFunction {
    public Object first;
    public Object second;
    public final int kind;

    public PreferencesSuspendLambda(int arity, CoroutineCallback completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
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
            case 1:
                String str = (String) obj;
                List list = (List) obj2;
                CoroutineCallback completion2 = (CoroutineCallback) obj3;
                PreferencesSuspendLambda preferencesSuspendLambda2 = new PreferencesSuspendLambda(3, completion2, 1);
                preferencesSuspendLambda2.first = str;
                preferencesSuspendLambda2.second = list;
                return preferencesSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            default:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                CoroutineCallback completion3 = (CoroutineCallback) obj3;
                PreferencesSuspendLambda preferencesSuspendLambda3 = new PreferencesSuspendLambda(3, completion3, 2);
                preferencesSuspendLambda3.first = bool;
                preferencesSuspendLambda3.second = bool2;
                return preferencesSuspendLambda3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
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
            case 1:
                String query = (String) this.first;
                Iterable iterable = (List) this.second;
                ResultKt.throwOnFailure(obj);
                // An empty query returns the list unchanged. Otherwise matching entries are kept
                // in their original order.
                if (query.length() > 0) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object element : iterable) {
                        Object peerId = element;
                        if (StringsKt.contains(((PeerEntry) peerId).name, query, true)) {
                            arrayList2.add(peerId);
                        }
                    }
                    iterable = arrayList2;
                }
                return iterable;
            default:
                Boolean bool = (Boolean) this.first;
                Boolean bool2 = (Boolean) this.second;
                ResultKt.throwOnFailure(obj);
                // True if either flag is true; a null flag throws on unboxing.
                return bool || bool2;
        }
    }
}
