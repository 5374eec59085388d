/*
 * Static helpers that pass an enter or exit Transition straight to the given PopupWindow's
 * matching setter; the class holds no state.
 */
package app.core;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupTransitions {

    public static void setEnterTransition(PopupWindow window, Transition enterTransition) {
        window.setEnterTransition(enterTransition);
    }

    public static void setExitTransition(PopupWindow window, Transition exitTransition) {
        window.setExitTransition(exitTransition);
    }
}
