/*
 * Default theme tokens: a surface-container color, a default minimum size and an extra-small
 * corner shape.
 */
package app.core;

public abstract class ThemeDefaults2 {
    public static final ColorKey containerColor = ColorKey.SurfaceContainer;
    public static final float minimumSize = SizeTokens.DEFAULT_SIZE;
    public static final ShapeKey cornerShape = ShapeKey.CornerExtraSmall;
}
