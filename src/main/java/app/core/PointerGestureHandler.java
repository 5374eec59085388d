/*
 * Pointer input handler that runs a drag gesture block in the pointer scope. The start action is
 * built from the detector, the drag setter and the scope. The end action wraps the end setter.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class PointerGestureHandler implements PointerInputEventHandler {

    public final LaunchScope detector;
    public final ValueSetter onDrag;
    public final StateHolder scope;
    public final ValueSetter onEnd;

    public PointerGestureHandler(LaunchScope detector, ValueSetter onDrag, StateHolder scope, ValueSetter onEnd) {
        this.detector = detector;
        this.onDrag = onDrag;
        this.scope = scope;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, SuspendContinuation continuation) {
        StateHolder coroutineContext = this.scope;
        LaunchScope launchScope = this.detector;
        ValueSetter valueSetter = this.onDrag;
        DragStartAction dragStartAction = new DragStartAction(launchScope, valueSetter, coroutineContext, null);
        ValueSetter valueSetter2 = this.onEnd;
        SetStateAction setStateAction = new SetStateAction(valueSetter2, 12);
        ContextElement defaultContext = ContextDefaults.DEFAULT;
        Object result = ScopeRunner.run(new DragGestureBlock(pointerScope, dragStartAction, setStateAction, new Tag(pointerScope), null), continuation);
        // The suspension marker is passed through unchanged so the caller can suspend and resume
        // later; any completed result is replaced by Unit.
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
