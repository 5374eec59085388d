/*
 * Holds overscroll EdgeEffects for each scroll edge, all built with one colour and an optional
 * packed size. Each getter creates its effect through createEdgeEffect on first use and caches it
 * in its field. The static helpers test whether an effect is still animating or, on API 31 and
 * later, whether mj.c returns a nonzero value for it.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import app.core.ev1;
import app.core.mj;
import app.core.vi3;
import app.core.w82;

public final class OverscrollEffects {
    public final int color;
    public final Context context;
    public EdgeEffect bottomEffect;
    public EdgeEffect horizontalEndEffect;
    public EdgeEffect horizontalStartEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect topEffect;
    /**
     * Starts at 0, and at that value createEdgeEffect skips setSize; a later change does not
     * resize effects that were already built.
     */
    public long size;
    public EdgeEffect verticalEndEffect;
    public EdgeEffect verticalStartEffect;

    public OverscrollEffects(Context context, int i) {
        this.context = context;
        this.color = i;
        this.size = 0L;
    }

    /**
     * True only for a non-null effect that has not finished.
     */
    public static boolean isRunning(EdgeEffect edgeEffect) {
        return edgeEffect != null && !edgeEffect.isFinished();
    }

    public static boolean hasDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        // Below API 31 the value is taken as 0, so the result there is always false, as it is for
        // null.
        return !((Build.VERSION.SDK_INT >= 31 ? mj.c(edgeEffect) : 0.0f) == 0.0f);
    }

    /**
     * Uses mj.a on API 31 and later and ev1 on older versions, then applies the shared colour.
     */
    public final EdgeEffect createEdgeEffect(vi3 orientation) {
        EdgeEffect effect;
        int i = Build.VERSION.SDK_INT;
        Context context = this.context;
        if (i >= 31) {
            effect = mj.a(context);
        } else {
            effect = new ev1(context);
        }
        effect.setColor(this.color);
        // size packs the width in the high and the height in the low 32 bits
        if (!w82.a(this.size, 0L)) {
            // Vertical effects get width then height, and horizontal ones get the two swapped. For
            // example, size 0x00000064000000C8 sets 100 x 200 when vertical and 200 x 100 when
            // horizontal.
            if (orientation == vi3.Vertical) {
                effect.setSize((int) (this.size >> 32), (int) (this.size & 4294967295L));
            } else {
                effect.setSize((int) (this.size & 4294967295L), (int) (this.size >> 32));
            }
        }
        return effect;
    }

    /**
     * This getter and the three like it build their effect on the first call only and return the
     * cached instance afterwards.
     */
    public final EdgeEffect getVerticalEndEffect() {
        EdgeEffect edgeEffect = this.verticalEndEffect;
        if (edgeEffect == null) {
            EdgeEffect created = createEdgeEffect(vi3.Vertical);
            this.verticalEndEffect = created;
            return created;
        }
        return edgeEffect;
    }

    public final EdgeEffect getHorizontalStartEffect() {
        EdgeEffect edgeEffect = this.horizontalStartEffect;
        if (edgeEffect == null) {
            EdgeEffect created = createEdgeEffect(vi3.Horizontal);
            this.horizontalStartEffect = created;
            return created;
        }
        return edgeEffect;
    }

    public final EdgeEffect getHorizontalEndEffect() {
        EdgeEffect edgeEffect = this.horizontalEndEffect;
        if (edgeEffect == null) {
            EdgeEffect created = createEdgeEffect(vi3.Horizontal);
            this.horizontalEndEffect = created;
            return created;
        }
        return edgeEffect;
    }

    public final EdgeEffect getVerticalStartEffect() {
        EdgeEffect edgeEffect = this.verticalStartEffect;
        if (edgeEffect == null) {
            EdgeEffect created = createEdgeEffect(vi3.Vertical);
            this.verticalStartEffect = created;
            return created;
        }
        return edgeEffect;
    }
}
