/*
 * Overlay state tied to its owner, with rectangle bounds that stay null until assigned.
 */
package app.core;

import android.graphics.PointF;
import android.graphics.Rect;

public final class RectOverlayState extends BaseOverlay {
    public final OverlayOwner owner;
    public Rect bounds = null;

    static {
        new PointF(2.0F, 2.0F);
    }

    public RectOverlayState(OverlayOwner owner) {
        this.owner = owner;
    }
}
