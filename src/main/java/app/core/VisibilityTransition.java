/*
 * Base for transitions that run appear and disappear steps on a ViewGroup and record visibility at
 * start and end. The default capture and end hooks only reject a null group.
 */
package app.core;

import android.view.ViewGroup;

public abstract class VisibilityTransition {
    public boolean visibleAtEnd;
    public boolean visibleAtStart;

    public abstract void onAppear(ViewGroup viewGroup);

    public abstract void onDisappear(ViewGroup viewGroup);

    public void captureStartValues(BackEventData backEventData, ViewGroup viewGroup) {
        viewGroup.getClass();
    }

    public void onTransitionEnd(ViewGroup viewGroup) {
        viewGroup.getClass();
    }
}
