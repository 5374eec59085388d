package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions that capture nothing (remembered once). Kind 16: the HD indicator's click on the
 * shared-screen route (RecordingIndicatorHelper), which shows no HD indicator: it does nothing.
 */
public final class ActionLambdas implements Function0<Unit> {
    public final int kind;

    public ActionLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind != 16) {
            throw new IllegalArgumentException("no action of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
