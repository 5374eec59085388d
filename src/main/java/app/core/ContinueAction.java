/*
 * Runs the acceptance callback and then the continue callback, each once per invocation, and
 * returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The legal agreement's continue button: records the acceptance, then moves on. */
public final class ContinueAction implements Function0 {
    public final Function0 onAccept;
    public final Function0 onContinue;
    public final int kind;

    public ContinueAction(Function0 onAccept, Function0 onContinue, int kind) {
        this.onAccept = onAccept;
        this.onContinue = onContinue;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Acceptance runs first, so it is recorded before the next step starts; if it throws,
        // onContinue never runs.
        onAccept.invoke();
        onContinue.invoke();
        return Unit.INSTANCE;
    }
}
