/*
 * Adapts a stored scope and callback into a Compose pointer input handler. Each invoke wraps the
 * pointer input scope, scope and callback in a new PointerInputBlock and passes it with the
 * continuation to dp.c.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.core.at0;
import app.core.dp;
import app.core.dt3;
import app.core.e95;
import app.core.p75;

/**
 * Pointer input handler that runs a {@link PointerInputBlock} for the pointer input scope.
 */
public final class PointerInputHandler implements PointerInputEventHandler {

    public final p75 scope;

    public final e95 callback;

    public PointerInputHandler(p75 scope, e95 callback) {
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public Object invoke(dt3 $this$pointerInput, Continuation continuation) {
        Object  results = dp.c(new PointerInputBlock($this$pointerInput, scope, callback, null), continuation);
        // The suspension marker must be returned unchanged so the coroutine resumes later, and any
        // completed result is reported as Unit.
        if (results ==  at0.COROUTINE_SUSPENDED) {
            return results;
        }
        return Unit.INSTANCE;
    }

}
