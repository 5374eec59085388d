package app.core;

/**
 * Overrides of the app snackbar's look (SnackbarKt.style); each null part keeps the default.
 * Nothing in the tree sets or reads the parts.
 */
public final class SnackbarStyle {
    public final Object shape;
    public final Object colors;
    public final Object textStyle;

    public SnackbarStyle(Object shape, Object colors, Object textStyle, int defaults) {
        this.shape = shape;
        this.colors = colors;
        this.textStyle = textStyle;
    }
}
