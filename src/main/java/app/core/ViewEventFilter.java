/*
 * Exposes one shared instance whose dispatch method takes a view, an input event and an intercept
 * callback.
 */
package app.core;

import android.view.View;

public final class ViewEventFilter {

    public static final ViewEventFilter INSTANCE = new ViewEventFilter();

    // Always throws a NullPointerException.
    public final boolean dispatch(View view, InputEventData event, InterceptCallback callback) {
        throw null;
    }
}
