package app.core;

/** The number the next plain arrow of one participant shows: 1 to 9. */
public final class ArrowCounter {
    public final long participantId;
    public int count = 1;

    public ArrowCounter(long participantId) {
        this.participantId = participantId;
    }
}
