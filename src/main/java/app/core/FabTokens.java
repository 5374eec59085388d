/*
 * Fixed component tokens: sizes of 48 and 68, a corner radius equal to ElevationValues.LEVEL_3,
 * the extra-small corner shape, large-label and medium-body type, and the inverse surface, inverse
 * on-surface and inverse primary colors. containerColor and inverseOnSurfaceColor hold the same
 * token.
 */
package app.core;

public abstract class FabTokens {
    public static final float cornerRadius = ElevationValues.LEVEL_3;

    public static final float fabSize = (float) 48.0;

    public static final ColorToken containerColor = ColorToken.InverseOnSurface;

    public static final ShapeToken cornerShape = ShapeToken.CornerExtraSmall;


    public static final float fabLargeSize = (float) 68.0;


    public static final TypographyToken labelLargeType = TypographyToken.LabelLarge;


    public static final ColorToken inverseOnSurfaceColor = ColorToken.InverseOnSurface;


    public static final TypographyToken bodyMediumType = TypographyToken.BodyMedium;


    public static final ColorToken inverseSurfaceColor = ColorToken.InverseSurface;

    public static final ColorToken inversePrimaryColor = ColorToken.InversePrimary;
}
