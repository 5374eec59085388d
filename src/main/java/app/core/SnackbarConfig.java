package app.core;

/** Options of one app snackbar; enabled tints its icons with the highlight colour. */
public final class SnackbarConfig {
    public final boolean enabled;

    public SnackbarConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
