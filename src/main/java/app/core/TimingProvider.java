package app.core;

/**
 * Registers a new marker with the native marking model when the marking layer adds one, and
 * returns the frame number the model gives it.
 */
public interface TimingProvider {
    long addArrow(long number, long participantId, long color);

    long addFadingArrow(long participantId, long color);

    long addDrawing(long participantId, long color);

    long addFadingDrawing(long participantId, long color);
}
