package app.core;

import java.util.ArrayList;

/**
 * The placed markers of a marking session, oldest first, with each participant's arrow counter and
 * the selected marker. owner holds the marking manager that keeps the table.
 */
public final class DispatcherRef {
    public final SlotHolder owner;
    public final ArrayList entries = new ArrayList();
    public final ArrowCounterTable arrowCounters = new ArrowCounterTable();
    public Marker2 selected;

    public DispatcherRef(SlotHolder owner) {
        this.owner = owner;
    }

    public final ArrayList forParticipant(long participantId) {
        ArrayList own = new ArrayList();
        for (Object entry : entries) {
            if (((CallbackRegistration) entry).id == participantId) {
                own.add(entry);
            }
        }
        return own;
    }

    /** The participant's newest marker, or null. */
    public final CallbackRegistration lastOf(long participantId) {
        ArrayList own = forParticipant(participantId);
        return own.isEmpty() ? null : (CallbackRegistration) own.get(own.size() - 1);
    }

    public final CallbackRegistration find(Marker2 marker) {
        for (Object entry : entries) {
            if (((CallbackRegistration) entry).marker == marker) {
                return (CallbackRegistration) entry;
            }
        }
        return null;
    }
}
