package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas that hold one action, chosen by kind. Kind 1: ComposeUtils3.Card's top bar,
 * whose back button runs the action. Other callers' kinds are added with those callers.
 */
public final class ComposeLambda implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final Function0<Unit> action;

    public ComposeLambda(int kind, Function0<Unit> action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 1) {
            throw new IllegalStateException("No composable for kind " + kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            CardSurface.topBar(action, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
