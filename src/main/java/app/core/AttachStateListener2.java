/*
 * Requests a new insets pass on a view when it first attaches to a window, removing itself first
 * so it acts only once; detaching does nothing.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;

public final class AttachStateListener2
        implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        ViewApiCompat.requestApplyInsets(v);
    }


    @Override
    public final void onViewDetachedFromWindow(View v) {
    }

}
