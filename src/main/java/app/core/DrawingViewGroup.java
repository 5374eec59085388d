/*
 * Lets drawChild from ViewGroup be used on a Canvas2. Measurement, layout requests and child
 * invalidation are all cut off, so this group takes part in no layout pass.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * View group that takes no space, ignores layout requests and draws a child onto a wrapped canvas.
 */
public abstract class DrawingViewGroup extends ViewGroup {
    public DrawingViewGroup(Context context) {
        super(context);
    }

    @Override
    public final void onLayout(boolean z, int ax, int x, int y, int z2) {
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    /**
     * Returning null stops dirty-region propagation at this group, so invalidating a drawn child
     * goes no further up.
     */
    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        return null;
    }

    public final void drawChildFromCanvas(Canvas2 canvas, View view, long drawingTime) {
        // The Canvas2 is wrapped into a platform canvas by CanvasFactory before being handed to
        // the inherited drawChild.
        super.drawChild(CanvasFactory.wrap(canvas), view, drawingTime);
    }
}
