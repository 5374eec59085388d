package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Launched after each back stack change (kind tells which: 1 add, 2 add all, 3 remove, 4 remove
 * last, 5 push): sends the route now on top to the navigator's requests. An empty stack sends
 * nothing.
 */
public final class NavigationAction implements Function2 {
    public final Navigator navigator;
    public final int kind;

    public NavigationAction(Navigator navigator, Continuation continuation, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object top = CollectionsKt.lastOrNull(navigator.stack);
        if (top == null) {
            return kotlin.Unit.INSTANCE;
        }
        return navigator.requests.emit(top, (Continuation) continuation);
    }
}
