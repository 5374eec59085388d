/*
 * Serves as a view hierarchy listener in one of two modes, chosen by the constructor. Mode 0
 * belongs to a CoordinatorLayout: it forwards child additions and removals to the layout's own
 * mOnHierarchyChangeListener, and on removal it first lets the layout update its dependent
 * children. Mode 1 belongs to MainActivity and waits for a SplashScreenView child. Once one is
 * added, it computes that view's system window insets and clears the decor view's hierarchy
 * listener.
 */
package app.core;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixnevan.pilot.activity.MainActivity;

public final class ChildViewChangeListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * The value is 0 for the CoordinatorLayout mode and 1 for the activity mode, and both switches
     * branch on it.
     */
    public final int kind;
    /**
     * The field is typed as KeyEvent.Callback because both View and Activity implement it; each
     * branch casts it back to the type its constructor stored.
     */
    public final KeyEvent.Callback target;

    public ChildViewChangeListener(CoordinatorLayout coordinatorLayout) {
        this.kind = 0;
        this.target = coordinatorLayout;
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        switch (this.kind) {
            case 0:
                // The layout's own listener is optional, so additions are forwarded only when one
                // is set.
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = ((CoordinatorLayout) this.target).mOnHierarchyChangeListener;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewAdded(view, view2);
                    return;
                }
                return;
            default:
                // Only a SplashScreenView child triggers the activity-mode work; any other added
                // view is ignored.
                if (view2 instanceof SplashScreenView) {
                    SplashScreenView splashScreenView = (SplashScreenView) view2;
                    WindowInsets windowInsetsBuild = WindowInsetsBuilders.create().build();
                    Rect rectComputeSystemWindowInsets = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
                    WindowInsets computedInsets = splashScreenView.getRootView().computeSystemWindowInsets(windowInsetsBuild, rectComputeSystemWindowInsets);
                    if (windowInsetsBuild == computedInsets) {
                        rectComputeSystemWindowInsets.isEmpty();
                    }
                    KeyEvent.Callback callback = this.target;
                    ViewGroup viewGroup = (ViewGroup) ((MainActivity) callback).getWindow().getDecorView();
                    // Clearing the decor view's listener after the first SplashScreenView means
                    // later child additions there are no longer inspected.
                    viewGroup.setOnHierarchyChangeListener(null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
        switch (this.kind) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // Event type 2 reports a removal, so the layout updates its dependent children
                // before the wrapped listener is told.
                coordinatorLayout.onChildViewsChanged(2);
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.mOnHierarchyChangeListener;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewRemoved(view, view2);
                    return;
                }
                return;
            // In activity mode, removals need no handling.
            default:
                return;
        }
    }

    /**
     * This constructor selects activity mode, kind 1, which routes additions to the
     * SplashScreenView branch and makes removals a no-op.
     */
    public ChildViewChangeListener(SplashScreenApi splashScreenApi, MainActivity mainActivity) {
        this.kind = 1;
        this.target = mainActivity;
    }

    private final void onChildChanged(View view, View view2) {
    }
}
