package app.core;

public enum LiveCaptionsMode {
    Disabled,
    LiveCaptions,
    LiveCaptionsWithTranslation;

    public final int value;

    private LiveCaptionsMode() {
        // Indices follow declaration order, one past the previous, from a shared counter.
        // Reordering constants changes them.
        this.value = Next.counter++;
    }

    /** The shared counter; an enum's constructor cannot read the enum's own static fields. */
    private static final class Next {
        private static int counter;
    }
}
