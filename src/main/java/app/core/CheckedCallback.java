package app.core;

import kotlin.jvm.functions.Function1;

/** A consent row's switch callback: passes the new checked value on to the screen's toggle handler. */
public final class CheckedCallback implements Function1 {
    public final Function1 onToggle;
    public final int kind;

    public CheckedCallback(Function1 onToggle, int kind) {
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        return onToggle.invoke(checked);
    }
}
