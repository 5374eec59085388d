/*
 * Resolves, once at construction, a normal and a selected marker colour for seven participant
 * colours: server, client and guests 1 to 5. Both come from colour resources through the given
 * Context and are stored as a pair in a map keyed by ParticipantColor. Values are read only then,
 * so the map keeps the colours as they resolved at construction.
 */
package app.core;

import android.content.Context;

import com.ixnevan.pilot.R;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ParticipantColor;

import java.util.LinkedHashMap;

/** The marker colours of each participant colour: a normal and a selected one. */
public final class MarkerColorRegistry {
    /**
     * A LinkedHashMap keeps insertion order (server, client, then guests 1 to 5); a
     * ParticipantColor not registered here has no entry, and get returns null for it.
     */
    public final LinkedHashMap entries;

    public MarkerColorRegistry(Context context) {
        // Makes a null context fail at once with a NullPointerException, before any resource is
        // read.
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
     * Context.getColor resolves each id against the context's theme and throws
     * Resources.NotFoundException for an unknown id. Calling again with the same ParticipantColor
     * replaces the earlier pair.
     */
    public final void addMarkerColors(Context context, ParticipantColor participantColor, int colorRes, int selectedColorRes) {
        int color = context.getColor(colorRes);
        int selectedColor = context.getColor(selectedColorRes);
        MarkerColorPair pair = new MarkerColorPair(new LayoutVariant(color), new LayoutVariant(selectedColor));
        entries.put(participantColor, pair);
    }
}
