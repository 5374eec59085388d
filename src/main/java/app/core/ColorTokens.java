/*
 * Static aliases for ColorSchemeKey entries; primaryText and secondaryText point at onSurface and
 * onSurfaceVariant.
 */
package app.core;

public abstract class ColorTokens {
    public static final ColorSchemeKey surface = ColorSchemeKey.Surface;

    static {
        float baseValue = DimensionDefaults.BASE_VALUE;
    }

    public static final ColorSchemeKey onSurface = ColorSchemeKey.OnSurface;

    public static final ColorSchemeKey surfaceContainer = ColorSchemeKey.SurfaceContainer;

    public static final ColorSchemeKey onSurfaceVariant = ColorSchemeKey.OnSurfaceVariant;

    /**
     * Static fields initialise in textual order, so these aliases must stay below the fields they
     * copy, or they would read null.
     */
    public static final ColorSchemeKey primaryText = onSurface;

    public static final ColorSchemeKey secondaryText = onSurfaceVariant;
}
