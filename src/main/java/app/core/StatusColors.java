package app.core;

/**
 * The app's status colours (packed Color longs) that material3's colour scheme has no slot for,
 * read through ColorSchemeLocal.LocalColorScheme.
 */
public final class StatusColors {
    /** Plain info blue, success green, warning amber, error red, neutral and outline greys, accent teal. */
    public static final StatusColors DEFAULT = new StatusColors(0xFF1E88E5L << 32, 0xFF43A047L << 32, 0xFFFFB300L << 32,
            0xFFE53935L << 32, 0xFF616161L << 32, 0xFF9E9E9EL << 32, 0xFF26A69AL << 32);

    public final long infoColor;
    public final long successColor;
    public final long warningColor;
    public final long errorColor;
    public final long neutralColor;
    public final long outlineColor;
    public final long accentColor;

    public StatusColors(long infoColor, long successColor, long warningColor, long errorColor, long neutralColor, long outlineColor, long accentColor) {
        this.infoColor = infoColor;
        this.successColor = successColor;
        this.warningColor = warningColor;
        this.errorColor = errorColor;
        this.neutralColor = neutralColor;
        this.outlineColor = outlineColor;
        this.accentColor = accentColor;
    }
}
