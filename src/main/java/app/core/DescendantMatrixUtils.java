/*
 * Builds the matrix that maps a view's local coordinates into those of an enclosing
 * CoordinatorLayout.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantMatrixUtils {
    public static final ThreadLocal tempMatrices = new ThreadLocal();
    public static final ThreadLocal tempRects = new ThreadLocal();

    public static void accumulateMatrix(CoordinatorLayout parent, View child, Matrix matrix) {
        ViewParent parpent = child.getParent();
        // Recursing first applies the outermost ancestor's offset first; each intermediate
        // ancestor then subtracts its scroll, and the walk stops at the layout or at a parent that
        // is not a View.
        if ((parpent instanceof View) && parpent != parent) {
            View vp = (View) parpent;
            accumulateMatrix(parent, vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        matrix.preTranslate(child.getLeft(), child.getTop());
        if (!child.getMatrix().isIdentity()) {
            matrix.preConcat(child.getMatrix());
        }
    }
}
