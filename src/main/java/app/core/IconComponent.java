package app.core;

import android.graphics.drawable.Drawable;

/**
 * The pointer icon of a participant: the base shape, tinted in the participant's colour, and the
 * overlay drawn untinted on top.
 */
public final class IconComponent {
    public final Drawable drawable;
    public final Drawable overlayDrawable;

    public IconComponent(Drawable drawable, Drawable overlayDrawable) {
        this.drawable = drawable;
        this.overlayDrawable = overlayDrawable;
    }
}
