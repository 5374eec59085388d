package app.core;

import android.content.Context;

import com.ixnevan.pilot.R;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ParticipantColor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One map serves several uses: migrations by start version, marker colors by participant, and
 * markers by ColorKey. The constructor used decides what it holds.
 */
public final class MarkerColorRegistry {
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

    public MarkerColorRegistry(Context context) {
        // Forces an early NullPointerException on a null context.
        context.getClass();
        this.entries = new LinkedHashMap();
        ParticipantColor participantColor = ParticipantColor.PilotServer;
        addMarkerColors(context, participantColor, R.color.tv_server_marker, R.color.tv_server_marker_selected);
        ParticipantColor participantColor2 = ParticipantColor.PilotClient;
        addMarkerColors(context, participantColor2, R.color.tv_client_marker, R.color.tv_client_marker_selected);
        ParticipantColor participantColor3 = ParticipantColor.PilotGuest1;
        addMarkerColors(context, participantColor3, R.color.tv_guest1_marker, R.color.tv_guest1_marker_selected);
        ParticipantColor participantColor4 = ParticipantColor.PilotGuest2;
        addMarkerColors(context, participantColor4, R.color.tv_guest2_marker, R.color.tv_guest2_marker_selected);
        ParticipantColor participantColor5 = ParticipantColor.PilotGuest3;
        addMarkerColors(context, participantColor5, R.color.tv_guest3_marker, R.color.tv_guest3_marker_selected);
        ParticipantColor participantColor6 = ParticipantColor.PilotGuest4;
        addMarkerColors(context, participantColor6, R.color.tv_guest4_marker, R.color.tv_guest4_marker_selected);
        ParticipantColor participantColor7 = ParticipantColor.PilotGuest5;
        addMarkerColors(context, participantColor7, R.color.tv_guest5_marker, R.color.tv_guest5_marker_selected);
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

    public final void addMarkerColors(Context context, ParticipantColor participantColor, int colorRes, int selectedColorRes) {
        int color = context.getColor(colorRes);
        int selectedColor = context.getColor(selectedColorRes);
        // Each participant gets a normal and a selected color. Adding the same participant again
        // replaces its pair.
        MarkerColorPair pair = new MarkerColorPair(new LayoutVariant(color), new LayoutVariant(selectedColor));
        entries.put(participantColor, pair);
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
