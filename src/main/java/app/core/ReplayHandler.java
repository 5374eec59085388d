/*
 * Abstract event handler with an optional callback. Subclasses implement handleEvent, and
 * invokeCallback passes this handler to the callback if one is set, doing nothing otherwise.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class ReplayHandler {
    public Function1 callback;

    public abstract void handleEvent(ReplayEvent event);

    /**
     * Overridable; invokeCallback reads the callback through this getter, not the field.
     */
    public Function1 getCallback() {
        return this.callback;
    }

    public final void invokeCallback() {
        Function1 callback = getCallback();
        if (callback != null) {
            callback.invoke(this);
        }
    }

    public void setCallback(io.sentry.android.replay.n replayCallback) {
        this.callback = replayCallback;
    }
}
