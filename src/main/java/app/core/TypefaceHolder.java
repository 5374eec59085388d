/*
 * Holds either a Typeface with style 0, or no typeface and a given font style.
 */
package app.core;

import android.graphics.Typeface;

public final class TypefaceHolder {
    public final int fontStyle;
    public final Typeface typeface;

    public TypefaceHolder(Typeface typeface) {
        this.typeface = typeface;
        this.fontStyle = 0;
    }

    public TypefaceHolder(int fontStyle) {
        this.typeface = null;
        this.fontStyle = fontStyle;
    }
}
