/*
 * Static helpers that forward the selected-child-view enabled flag to, and read it back from, a
 * given AbsListView.
 */
package app.core;

import android.widget.AbsListView;

public abstract class AbsListViewUtils {
    public static void setSelectedChildViewEnabled(AbsListView absListView, boolean enabled) {
        absListView.setSelectedChildViewEnabled(enabled);
    }

    public static boolean isSelectedChildViewEnabled(AbsListView absListView) {
        return absListView.isSelectedChildViewEnabled();
    }
}
