package app.core;

public enum LiveCaptionsMode {
    Disabled,
    LiveCaptions,
    LiveCaptionsWithTranslation;

    public final int index;

    private LiveCaptionsMode() {
        // Indices follow declaration order, one past the previous, from a shared counter.
        // Reordering constants changes them.
        this.index = ComposeUtils3.stability++;
    }

}
