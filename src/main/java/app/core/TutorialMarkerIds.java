package app.core;

/**
 * The tutorial's stand-in for the native marking model's numbering (there is no session): each
 * marker added gets the next number, starting at 1.
 */
public final class TutorialMarkerIds implements TimingProvider {
    public long last;

    @Override
    public long addArrow(long number, long participantId, long color) {
        return ++last;
    }

    @Override
    public long addFadingArrow(long participantId, long color) {
        return ++last;
    }

    @Override
    public long addDrawing(long participantId, long color) {
        return ++last;
    }

    @Override
    public long addFadingDrawing(long participantId, long color) {
        return ++last;
    }
}
