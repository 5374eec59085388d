package app.core;

public enum LiveCaptionsMode {
    Disabled,
    LiveCaptions,
    LiveCaptionsWithTranslation;

    public final int index;

    private LiveCaptionsMode() {
        // Indices follow declaration order, one past the previous, from a shared counter.
        // Reordering constants changes them.
        this.index = Next.stability++;
    }

    /** The shared counter; an enum's constructor cannot read the enum's own static fields. */
    private static final class Next {
        private static int stability;
    }
}
