/*
 * Splits a packed ARGB colour int into red, green, blue and alpha values from 0 to 255, stored as
 * floats beside the raw int.
 */
package app.core;

import android.graphics.Color;

public final class LayoutVariant {

    public LayoutVariant(int state) {
        this.resourceId = state;
        this.red = Color.red(state);
        this.green = Color.green(state);
        this.blue = Color.blue(state);
        this.alpha = Color.alpha(state);
    }

    public int resourceId;
    public float red;
    public float green;
    public float blue;
    public float alpha;
}
