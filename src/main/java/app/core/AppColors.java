/*
 * Three shared ColorValue constants, each built from four float components and set once in the
 * static initializer when the class is first loaded. The class is abstract and has no instance
 * members, so the colors are only reached through its static fields.
 */
package app.core;

public abstract class AppColors {
    public static final ColorValue errorColor;
    public static final ColorValue scrimColor;
    public static final ColorValue successColor;

    static {
        new ColorValue(0.2f, 0.0f, 0.0f, 1.0f);
        // The fourth component here is 0.15, while the other two assigned colors use 1.0.
        ColorValue blackLight = new ColorValue(0.3f, 0.0f, 0.8f, 0.15f);
        scrimColor = blackLight;
        ColorValue colorValue3 = new ColorValue(0.05f, 0.7f, 0.1f, 1.0f);
        successColor = colorValue3;
        new ColorValue(0.4f, 0.0f, 0.2f, 1.0f);
        new ColorValue(0.4f, 0.0f, 1.0f, 1.0f);
        new ColorValue(0.0f, 0.0f, 0.2f, 1.0f);
        new ColorValue(0.0f, 0.0f, 1.0f, 1.0f);
        ColorValue colorValue7 = new ColorValue(0.2f, 0.0f, 0.0f, 1.0f);
        errorColor = colorValue7;
        new ColorValue(0.3f, 0.0f, 1.0f, 1.0f);
        new ColorValue(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
