package app.core;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class FlowUtils {

    public static final AtomicInteger nextId = new AtomicInteger(0);

    public static final Modifier2 applyFilter(Modifier2 modifier, boolean enabled, Function1 callback) {
        return modifier.then(new CallbackModifierElement(callback, enabled));
    }
}
