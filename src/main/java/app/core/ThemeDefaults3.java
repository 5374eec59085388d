/*
 * Theme constants taken from shared tokens. The focused border width and corner radius are copied
 * from the unfocused values, so they are equal.
 */
package app.core;

public abstract class ThemeDefaults3 {
    public static final ColorRole primaryContainer = ColorRole.PrimaryContainer;
    public static final float borderWidth = DimensionTokens.borderWidth;
    public static final float borderWidthFocused = ThemeDefaults3.borderWidth;
    public static final float cornerRadius = DimensionTokens.cornerRadius;
    public static final float cornerRadiusFocused = ThemeDefaults3.cornerRadius;
}
