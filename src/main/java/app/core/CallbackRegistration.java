package app.core;

/** One placed marker: its participant's id, the frame it was drawn on, the marker and its kind. */
public final class CallbackRegistration {
    public final long id;
    public final long frameNumber;
    public final Marker2 marker;
    public final ToolMode type;

    public CallbackRegistration(long id, long frameNumber, Marker2 marker, ToolMode type) {
        this.id = id;
        this.frameNumber = frameNumber;
        this.marker = marker;
        this.type = type;
    }
}
