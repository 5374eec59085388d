/*
 * Adapts an Android Drawable to ImageSource: width and height are read through DrawableSize,
 * drawing delegates to the drawable's own draw, and the image always reports itself as not opaque.
 * Equality, hashing and toString depend only on the wrapped drawable.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Wraps an Android [Drawable] as an image.
 */
public final class DrawableImage implements ImageSource {

    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final int getWidth() {
        return DrawableSize.width(this.drawable);
    }

    @Override
    public final int getHeight() {
        return DrawableSize.height(this.drawable);
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void drawTo(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public final long getMemorySize() {
        long size;
        Drawable drawable = this.drawable;

        // Estimates four bytes per pixel in long arithmetic, so a 10 by 20 drawable gives 800
        // without int overflow; a negative product, as from a negative reported dimension, is
        // clamped to zero.
        size = 4L * DrawableSize.width(drawable) * DrawableSize.height(drawable);
        return size >= 0 ? size : 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableImage)) {
            return false;
        }
        DrawableImage other = (DrawableImage) obj;
        return Intrinsics.areEqual(drawable, other.drawable);
    }

    @Override
    public final int hashCode() {
        // Adds the hash of the constant false also printed as shareable in toString, so drawables
        // that are equal give equal hashes.
        return Boolean.hashCode(false) + (drawable.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + drawable + ", shareable=false)";
    }
}
