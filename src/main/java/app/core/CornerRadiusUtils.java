/*
 * Static helpers for corner radii packed into a long, plus a reader that copies four style
 * attributes into a StyleProperties.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class CornerRadiusUtils {

    public static final boolean areEqual(long corner1, long corner2) {
        return corner1 == corner2;
    }

    public static StyleProperties parseStyleAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        StyleProperties options = new StyleProperties();
        // The attribute indices read below point into StyleableIds.ATTRS; recycle must come after
        // every read, because the TypedArray cannot be used once it is returned to the pool.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ATTRS, defStyleAttr, defStyleRes);

        options.mode = typedArray.getInt(0, 1);
        options.segments = typedArray.getInt(10, 1);
        options.clockwise = typedArray.getBoolean(9, false);
        options.filled = typedArray.getBoolean(11, false);

        typedArray.recycle();

        return options;
    }

    public static String formatCornerRadius(long corner) {
        // The high 32 bits hold the x radius as float bits and the masked low 32 bits hold y. When
        // both halves carry the same bits, for example 2.0 and 2.0, the value prints as
        // circular(2.0); otherwise it prints as elliptical(x, y).
        float x = Float.intBitsToFloat((int) (corner >> 32));
        float y = Float.intBitsToFloat((int) (corner & 4294967295L));

        if (x == y) {
            return "CornerRadius.circular(" + MiscUtils.formatFloat(Float.intBitsToFloat((int) (corner >> 32))) + ")";
        }

        return "CornerRadius.elliptical(" + MiscUtils.formatFloat(Float.intBitsToFloat((int) (corner >> 32))) +
               ", " + MiscUtils.formatFloat(Float.intBitsToFloat((int) (corner & 4294967295L))) + ")";
    }
}
