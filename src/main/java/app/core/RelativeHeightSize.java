package app.core;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * Rectangle dimension that equals a fixed fraction of a rectangle's height. Equality and hash both
 * depend on the fraction alone.
 */
public final class RelativeHeightSize implements RectDimension {
    public final float fraction;

    public RelativeHeightSize(float f) {
        this.fraction = f;
    }

    @Override
    public final float resolve(RectF rectF) {
        // For a rectangle 200 tall and fraction 0.25, this gives 50; the width is ignored.
        return rectF.height() * this.fraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeHeightSize)) {
            return false;
        }
        // The comparison uses primitive ==, so equality is exact to the float value.
        return this.fraction == ((RelativeHeightSize) obj).fraction;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
    }
}
