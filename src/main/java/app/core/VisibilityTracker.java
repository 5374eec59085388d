package app.core;

import android.view.View;

/** A view's visibility as last set, kept while the view is out of its window (AttachListener kind 1). */
public final class VisibilityTracker {
    public View view;
    public int lastVisibility;
}
