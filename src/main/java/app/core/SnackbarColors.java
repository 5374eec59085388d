package app.core;

import androidx.compose.ui.graphics.ColorFilter;

/** Colours of one app snackbar (packed Color longs) and the tint of its icons, or null. */
public final class SnackbarColors {
    public final long backgroundColor;
    public final long contentColor;
    public final long actionColor;
    public final long dismissColor;
    public final ColorFilter iconTint;

    public SnackbarColors(long backgroundColor, long contentColor, long actionColor, long dismissColor, ColorFilter iconTint) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.actionColor = actionColor;
        this.dismissColor = dismissColor;
        this.iconTint = iconTint;
    }
}
