package shared;

import android.view.View;

/**
 * Keeps a GL view's visibility in step with its ancestors': a surface view keeps showing its surface
 * when only a parent is hidden, so while an ancestor is hidden the view takes the ancestor's
 * visibility, and when the ancestor shows again the view returns to the visibility last asked of it.
 */
public class VisibilityHelper {
    private final View view;
    private int requestedVisibility;
    private boolean ancestorHidden;

    public VisibilityHelper(View view) {
        this.view = view;
        this.requestedVisibility = view.getVisibility();
    }

    /** The visibility the view is to take after changedView changed to visibility, or -1 to leave it. */
    public int resolveVisibility(View changedView, int visibility) {
        if (changedView == view) {
            return -1;
        }
        ancestorHidden = visibility != View.VISIBLE;
        return ancestorHidden ? visibility : requestedVisibility;
    }

    /** Records the visibility asked of the view; it applies at once unless an ancestor is hidden. */
    public boolean isVisibilityAllowed(int visibility) {
        requestedVisibility = visibility;
        return !ancestorHidden;
    }
}
