/*
 * Runs an action once, just before a view's next draw, and then unregisters itself. It listens
 * both for pre-draw and for attach/detach.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDraw implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;

    public ViewTreeObserver viewTreeObserver;

    public final Runnable action;

    public OneShotPreDraw(View view, Runnable action) {
        this.view = view;
        this.viewTreeObserver = view.getViewTreeObserver();
        this.action = action;
    }

    public static void install(View view, Runnable action) {
        if (view != null) {
            OneShotPreDraw listener = new OneShotPreDraw(view, action);
            view.getViewTreeObserver().addOnPreDrawListener(listener);
            view.addOnAttachStateChangeListener(listener);
            return;
        }
        // A null view is reported through throwNullPointer instead of registering.
        FirebaseAdapter.throwNullPointer("view == null");
    }

    @Override
    public final boolean onPreDraw() {
        // The observer saved earlier may no longer be alive, and in that case the view's current
        // observer is used. Both listeners are removed before the action runs, and returning true
        // lets the draw go ahead.
        if (this.viewTreeObserver.isAlive()) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Reattaching can give the view a new observer, so the saved one is refreshed.
        this.viewTreeObserver = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Detaching unregisters both listeners without running the action.
        if (this.viewTreeObserver.isAlive()) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
