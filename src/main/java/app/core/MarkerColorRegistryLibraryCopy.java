// Lines of the merged MarkerColorRegistry that copy Room's migration container and WorkManager's start/stop tokens; kept out of the build: build/left-out.txt
package app.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class MarkerColorRegistryLibraryCopy {
    public final LinkedHashMap entries;

    /**
     * Kinds 2 and 3 build an insertion-ordered map. Any other kind builds an access-ordered map,
     * where each get moves the entry to the end.
     */
    public MarkerColorRegistry(int i) {
        switch (i) {
            case 2:
                this.entries = new LinkedHashMap();
                break;
            case 3:
                this.entries = new LinkedHashMap();
                break;
            default:
                this.entries = new LinkedHashMap(0, 0.75f, true);
                break;
        }
    }

    /**
     * Layout is start version -> (end version -> migration), and the TreeMap keeps end versions
     * sorted. A repeated start/end pair replaces the earlier migration after a warning is logged.
     */
    public final void addMigration(SchemaMigration migration) {
        migration.getClass();
        int startVersion = migration.startVersion;
        int endVersion = migration.endVersion;
        Object obj = entries.get(Integer.valueOf(startVersion));
        if (obj == null) {
            obj = new TreeMap();
            this.entries.put(Integer.valueOf(startVersion), obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        if (treeMap.containsKey(Integer.valueOf(endVersion))) {
            io.sentry.android.core.v0.q("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(endVersion)) + " with " + migration);
        }
        treeMap.put(Integer.valueOf(endVersion), migration);
    }

    /**
     * Matches are copied first and removed afterwards, because removing while iterating entrySet
     * would throw ConcurrentModificationException. Removed values come back in map order, or as an
     * empty list when nothing matches.
     */
    public final List removeMatching(String str) {
        str.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            if (Intrinsics.areEqual(((ColorKey) entry.getKey()).id, str)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        for (ColorKey colorKey : (Set<ColorKey>) linkedHashMap.keySet()) {
            entries.remove(colorKey);
        }
        return CollectionsKt.toList((Iterable) linkedHashMap.values());
    }

    public final ColorMarker remove(ColorKey colorKey) {
        colorKey.getClass();
        return (ColorMarker) entries.remove(colorKey);
    }

    /**
     * Creates and stores a marker on first request, then returns that same instance on later
     * calls. In access-ordered mode the lookup also moves the entry to the end.
     */
    public final ColorMarker getOrCreate(ColorKey colorKey) {
        Object obj = entries.get(colorKey);
        if (obj == null) {
            Object colorMarker = new ColorMarker(colorKey);
            entries.put(colorKey, colorMarker);
            return (ColorMarker) colorMarker;
        }
        return (ColorMarker) obj;
    }
}
