package app.core;

/** A participant's marker colours: the normal one and the one shown while selected. */
public final class MarkerColorPair {
    public final LayoutVariant primary;
    public final LayoutVariant secondary;

    public MarkerColorPair(LayoutVariant primary, LayoutVariant secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
