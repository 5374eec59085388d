package common;

import android.view.View;

import shared.VisibilityHelper;

/** The GL view's visibility rule (shared.VisibilityHelper) under the names the session library's OpenGLView calls. */
public final class AutoHideHelper extends VisibilityHelper {
    public AutoHideHelper(View view) {
        super(view);
    }

    public int updateVisibility(View changedView, int visibility) {
        return resolveVisibility(changedView, visibility);
    }

    public boolean shouldSetVisibility(int visibility) {
        return isVisibilityAllowed(visibility);
    }
}
