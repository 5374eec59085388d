package app.core;

/** A node that belongs to a marker (a number, a label, a stroke segment); a hit on it selects the marker. */
public abstract class MarkerPart extends BaseRenderer {
    public final Marker2 owner;

    public MarkerPart(Marker2 owner) {
        this.owner = owner;
    }
}
